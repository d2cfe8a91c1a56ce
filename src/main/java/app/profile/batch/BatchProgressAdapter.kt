/*
 * Feeds a RecyclerView from BatchProgressModel rows: setItems copies the list and redraws,
 * onCreateViewHolder inflates each row with the editable flag, and onBindViewHolder passes each
 * model and the current listener to the holder's bind.
 */
package app.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel

import com.powerwithin.R

class BatchProgressAdapter(
    private val isEditable: Boolean
) : RecyclerView.Adapter<BatchProgressViewHolder>() {

    /**
     * This is the adapter's own copy; setItems clears and refills it, so later changes to the
     * caller's list don't show here.
     */
    private var items = ArrayList<BatchProgressModel>(0)
    private var listener: Listener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        // Redraws every row, since no finer change is tracked.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(vh: BatchProgressViewHolder, position: Int) {
        vh.bind(model = items[position], listener = listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchProgressViewHolder(view = view, isEditable = isEditable)
    }


    /**
     * Rows bound before this call got a null listener.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }


    interface Listener {
        fun onItemAction(position: Int, itemType: String, action: Int, data: String)
        fun onResult(success: Boolean, message: String)
    }
}
