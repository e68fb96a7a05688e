/*
 * Banner adapter for the Content Direction tips. Each list entry is a drawable resource id shown
 * as the page image, and the page's text is picked from TIPS by its position.
 */
package ralretia.tech.wallpaper.framework.presentation.content_direction.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import ralretia.tech.wallpaper.R
import ralretia.tech.wallpaper.databinding.ItemTipsCdBinding

/**
 * Pages of the Content Direction tips: one drawable per page with its tip text.
 */
class TipsCDAdapter(listTips: ArrayList<Int>) :
    BannerAdapter<Int, TipsCDAdapter.TipsViewHolder>(listTips) {

    class TipsViewHolder(val binding: ItemTipsCdBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): TipsViewHolder {
        return TipsViewHolder(
            ItemTipsCdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindView(holder: TipsViewHolder, data: Int, position: Int, size: Int) {
        // data is set directly as an image resource, so the list must hold drawable ids.
        holder.binding.imvTips.setImageResource(data)
        // Texts follow the page order; pages past the last text reuse them from the start.
        holder.binding.tvContentTips.setText(TIPS[position % TIPS.size])
    }

    companion object {
        /**
         * Example: with three drawables, position 2 takes TIPS[2 % 2], which is the first text.
         */
        private val TIPS = listOf(R.string.tips_cd_browse, R.string.tips_cd_preview)
    }
}
