/*
 * Shows ten fixed preview pages that alternate between a home layout and a lock layout, and passes
 * every tap to clickItem. Each position is its own view type, and onCreateViewHolder picks the
 * layout from that type's parity. Binding ignores the position and only sets the click listener.
 */
package ralretia.tech.wallpaper.framework.presentation.preview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ralretia.tech.wallpaper.R

class PreviewAdapter(var clickItem: () -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Because viewType equals the position, position 0 gets the home layout, 1 gets the lock
        // layout, 2 gets home again, and so on through 9.
        if (viewType % 2 == 0) {
            val view = inflater.inflate(R.layout.item_preivew_home, parent, false)
            return ViewHolderHome(view)
        } else {
            val view = inflater.inflate(R.layout.item_preview_lock, parent, false)
            return ViewHolderHome(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderHome) {
            holder.bind()
        }
        if (holder is ViewHolderLock) {
            holder.bind()
        }
    }

    /**
     * The count is a constant and does not depend on any backing data.
     */
    override fun getItemCount(): Int {
        return 10
    }

    /**
     * Returning the position gives each of the ten items its own view type, so a recycled holder
     * is reused only at the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    inner class ViewHolderLock(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            itemView.setOnClickListener {
                clickItem.invoke()
            }
        }
    }

    inner class ViewHolderHome(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            itemView.setOnClickListener {
                clickItem.invoke()
            }
        }
    }

}
