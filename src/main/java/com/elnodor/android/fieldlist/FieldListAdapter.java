/*
 * Paged RecyclerView adapter for MergedFieldList rows. Each row shows the field name, a subtitle
 * built from the operation, grower, farm and crop names, a thumbnail loaded by uuid, and a pro
 * badge. DiffCallback matches rows by uuid and compares contents with equals. Each ViewHolder
 * keeps the id and uuid it was last bound to, and the single OnClickListener given to the adapter
 * receives that holder to read them. Thumbnail requests are cancelled when a holder is recycled or
 * fails to recycle, so a pending load for an old row is dropped.
 */
package com.elnodor.android.fieldlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnodor.android.common.utils.FormatUtils;
import com.elnodor.android.homestead.utils.FieldThumbnail;
import com.elnodor.android.mergedfield.models.MergedFieldList;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.databinding.FieldsItemFieldListBinding;
import com.elnodor.mirage.Mirage;

public class FieldListAdapter extends PagedListAdapter<MergedFieldList, FieldListAdapter.ViewHolder> {
	private static final String TAG = FieldListAdapter.class.getSimpleName();
	private LayoutInflater inflater;
	private Context context;
	/**
	 * One listener is shared by every holder this adapter creates; it may be null.
	 */
	private final OnClickListener onClickListener;

	public interface OnClickListener {
		void onClick(ViewHolder viewHolder);
	}


	public FieldListAdapter(Context context, OnClickListener listener) {
		super(new DiffCallback());
		this.context = context;
		inflater = LayoutInflater.from(context);
		onClickListener = listener;
	}

	@Override
	public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
		// Cancels the image load first, then defers to the default decision on whether the view
		// may be discarded.
		Mirage.get(context).cancelRequest(holder.binding.fieldThumb);
		return super.onFailedToRecycleView(holder);
	}

	@Override
	public void onViewRecycled(@NonNull ViewHolder holder) {
		super.onViewRecycled(holder);
		Mirage.get(context).cancelRequest(holder.binding.fieldThumb);
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// attachToParent is false because RecyclerView adds the item view to the parent itself.
		FieldsItemFieldListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fields_item_field_list, parent, false);
		String stringSeparator = context.getString(R.string.module_fields_separator);
		return new ViewHolder(binding, onClickListener, stringSeparator);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		MergedFieldList mergedFieldList = getItem(position);
		// PagedListAdapter returns null for a placeholder row that has not loaded yet. In that
		// case the holder keeps whatever it showed last, including its old field id and uuid.
		if (null != mergedFieldList) {
			String fieldName = mergedFieldList.getFieldName();
			// Stored on the holder so the click listener can read them back through getFieldId and
			// getFieldUuid.
			holder.fieldId = mergedFieldList.getId();
			holder.fieldUuid = mergedFieldList.getUuid();

			holder.binding.fieldName.setText(fieldName);

			boolean isPro;
			// Only a product id of exactly "1" counts as pro. Null or any other value is treated
			// as not pro.
			if ("1".equals(mergedFieldList.getProductId())) {
				isPro = true;
			} else {
				isPro = false;
			}

			String subTitle = FormatUtils.formatFieldSubtitle(context, mergedFieldList.getOperationName(), mergedFieldList.getGrowerName(), mergedFieldList.getFarmName(), mergedFieldList.getCropName(), true);

			holder.binding.fieldSubLine.setText(subTitle);

			FieldThumbnail.loadThumbnail(holder.binding.fieldThumb, mergedFieldList.getUuid());
			if (isPro) {
				// Puts the badge at the end of the name text.
				holder.binding.fieldName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_fieldlist_pro, 0);
			} else {
				// Holders are reused, so the badge must be cleared explicitly, or a non-pro row
				// could keep the drawable from a previous pro row.
				holder.binding.fieldName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}
		}
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		private FieldsItemFieldListBinding binding;
		private String fieldId;
		private String fieldUuid;
		private OnClickListener clickListener;
		private String stringSeparator;

		public String getFieldId() {
			return fieldId;
		}

		public String getFieldUuid() {
			return fieldUuid;
		}

		public ViewHolder(FieldsItemFieldListBinding binding, final OnClickListener clickListener, String stringSeparator) {
			super(binding.getRoot());
			this.binding = binding;
			this.clickListener = clickListener;
			this.stringSeparator = stringSeparator;
			binding.getRoot().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// With no listener, clicks are ignored.
					if (null != ViewHolder.this.clickListener) {
						ViewHolder.this.clickListener.onClick(ViewHolder.this);
					}
				}
			});
		}

		public FieldsItemFieldListBinding getBinding() {
			return binding;
		}
	}

	private static class DiffCallback extends DiffUtil.ItemCallback<MergedFieldList> {
		@Override
		public boolean areItemsTheSame(@NonNull MergedFieldList oldMergedFieldList, @NonNull MergedFieldList newMergedFieldList) {
			// Rows are identified by uuid alone, and the old item's uuid must be non-null here.
			return oldMergedFieldList.getUuid().equals(newMergedFieldList.getUuid());
		}

		@Override
		public boolean areContentsTheSame(@NonNull MergedFieldList oldMergedFieldList, @NonNull MergedFieldList newMergedFieldList) {
			// Whatever MergedFieldList.equals compares decides whether a matched row is rebound.
			return oldMergedFieldList.equals(newMergedFieldList);
		}
	}
}
