/*
 * Builds the category pager that the Live and 3D tabs share. setUp creates a CategoryAdapter for a
 * category list, installs it on the ViewPager2 and ties the TabLayout to it with a
 * TabLayoutMediator. Each page holder owns a MediaAdapter. onBindViewHolder fills that adapter
 * from the mediaOfCategory map, or asks CommonViewModel.getMediaCategoryById for the list. A tap
 * on a media item goes through the holder's current category to the onClickMedia callback given to
 * setUp. Scrolling any grid posts HideBottomNavEvent on the default EventBus.
 */
package ralretia.tech.wallpaper.framework.presentation.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus
import ralretia.tech.wallpaper.business.domain.CategoryModel
import ralretia.tech.wallpaper.business.domain.MediaModel
import ralretia.tech.wallpaper.databinding.ItemCategoryBinding
import ralretia.tech.wallpaper.framework.presentation.common.CommonViewModel
import ralretia.tech.wallpaper.util.Constants
import ralretia.tech.wallpaper.util.HideBottomNavEvent

/**
 * Pages of the Live and 3D tabs: one per category, each a 3-column grid of its media. A
 * category's media are fetched the first time its page is bound and kept for later binds.
 */
class CategoryAdapter(
    private val commonViewModel: CommonViewModel,
    private val idTheme: Int,
    private val listCategory: List<CategoryModel>,
    private val onClickMedia: (CategoryModel, MediaModel) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    /**
     * Keyed by idCategory. An empty list means the request is still pending or came back empty.
     * The map belongs to this adapter, so each setUp call starts with an empty one.
     */
    private val mediaOfCategory = HashMap<Int, List<MediaModel>>()
    /**
     * Kept so the next setUp can detach the tabs from this adapter before a new adapter replaces
     * it.
     */
    private var mediator: TabLayoutMediator? = null

    inner class ViewHolder(val binding: ItemCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Written on every bind, and the click lambda reads it at tap time, so a recycled holder
         * reports the category it now shows. It is null only before the first bind, and taps are
         * dropped then.
         */
        var category: CategoryModel? = null
        /**
         * One grid adapter per holder, reused across binds; only its listMedia is swapped.
         */
        val mediaAdapter = MediaAdapter { media -> category?.let { onClickMedia(it, media) } }

        init {
            binding.rvMedia.layoutManager = GridLayoutManager(binding.root.context, 3)
            binding.rvMedia.adapter = mediaAdapter
            binding.rvMedia.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Scrolling down slides the bottom bar away; scrolling up brings it back.
                    if (dy > 0) {
                        EventBus.getDefault().post(HideBottomNavEvent(true, false))
                    } else if (dy < 0) {
                        EventBus.getDefault().post(HideBottomNavEvent(false, false))
                    }
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = listCategory.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = listCategory[position]
        holder.category = category
        // A list already in the map shows at once. A category with no entry shows an empty grid
        // until its request answers. Each assignment redraws the whole grid.
        holder.mediaAdapter.listMedia = mediaOfCategory[category.idCategory] ?: emptyList()
        if (!mediaOfCategory.containsKey(category.idCategory)) {
            // The empty entry marks the request as made, so rebinding does not repeat it.
            mediaOfCategory[category.idCategory] = emptyList()
            // The error callback does nothing, so after a failure the empty entry stays and this
            // adapter never asks for that category again.
            commonViewModel.getMediaCategoryById(category.idCategory, idTheme, true, { list ->
                mediaOfCategory[category.idCategory] = list
                // The holder may show another category by the time the list arrives.
                if (holder.category == category) holder.mediaAdapter.listMedia = list
            }, {})
        }
    }

    companion object {
        /**
         * Puts one tab and page per category on the pager, replacing the pages of an earlier
         * list. The category Constants.ID_CATE_SELECTED (from a notification) is selected once.
         */
        fun setUp(
            commonViewModel: CommonViewModel,
            tabLayout: TabLayout,
            viewPager: ViewPager2,
            listCategory: List<CategoryModel>,
            idTheme: Int,
            onClickMedia: (CategoryModel, MediaModel) -> Unit
        ) {
            (viewPager.adapter as? CategoryAdapter)?.mediator?.detach()
            val adapter = CategoryAdapter(commonViewModel, idTheme, listCategory, onClickMedia)
            viewPager.adapter = adapter
            // The title of tab i comes from listCategory[i].name, the same list the pages are
            // built from, so each tab matches its page.
            adapter.mediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = listCategory[position].name
            }.also { it.attach() }
            // Example: with ID_CATE_SELECTED 12 and categories with ids [5, 12, 9], index is 1, so
            // the pager opens on the second page without animation. Resetting the value to 0 keeps
            // later setUp calls from jumping again. When no category matches, index is -1 and the
            // pager stays where it is.
            val index = listCategory.indexOfFirst { it.idCategory == Constants.ID_CATE_SELECTED }
            if (index >= 0) {
                viewPager.setCurrentItem(index, false)
                Constants.ID_CATE_SELECTED = 0
            }
        }
    }
}
