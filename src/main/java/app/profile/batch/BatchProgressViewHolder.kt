/*
 * Binds one batch row of a list: it shows the batch name and percent and shows or hides an edit
 * button. The edit button reports a click to an optional listener. The containing adapter passes
 * `isEditable` once at construction and calls `bind` for each row it shows.
 */
package app.profile.batch

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel

import com.powerwithin.R

class BatchProgressViewHolder(
    view: View,
    private val isEditable: Boolean
) : RecyclerView.ViewHolder(view) {

    /**
     * The views are looked up once per holder, not per bind; `requireViewById` throws at
     * construction if the row layout lacks any of these IDs.
     */
    private val tvBatchName: TextView = ViewCompat.requireViewById(view, R.id.tvBatchName)
    private val pbBatchProgress: ProgressBar = ViewCompat.requireViewById(view, R.id.pbBatchProgress)
    private val tvBatchProgress: TextView = ViewCompat.requireViewById(view, R.id.tvBatchProgress)
    private val btnEdit: Button = ViewCompat.requireViewById(view, R.id.btnEdit)

    fun bind(model: BatchProgressModel, listener: BatchProgressAdapter.Listener?) {
        tvBatchName.text = model.name
        pbBatchProgress.progress = model.progress
        // The percent text comes from the `progress_percent` string resource, so progress 75 reads
        // "75%", as the adapter test expects.
        tvBatchProgress.text = itemView.context.getString(R.string.progress_percent, model.progress)
        btnEdit.visibility = if (isEditable) View.VISIBLE else View.GONE
        // The click handler is set even when the button is hidden. A null listener makes the click
        // do nothing.
        btnEdit.setOnClickListener {
            // The position is read when the button is clicked, not at bind time, so a row that has
            // since moved reports where it is now.
            listener?.onItemAction(bindingAdapterPosition, ITEM_TYPE_BATCH, ACTION_EDIT, model.id)
        }
    }

    companion object {
        const val ITEM_TYPE_BATCH = "batch"
        const val ACTION_EDIT = 1
    }
}
