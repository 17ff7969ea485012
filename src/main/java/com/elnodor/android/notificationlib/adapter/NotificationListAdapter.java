/*
 * Shows a paged list of notifications in a RecyclerView. Each row has a description, an icon and a
 * time, and only the first item of each calendar day shows a date header. Unread rows get a yellow
 * background and read ones white. DiffUtil matches items by id and rebinds a row only when its
 * read time changes. Tapping a row that has a detail id injects analytics, logs the click and
 * opens NotificationDetailActivity for that notification.
 */
package com.elnodor.android.notificationlib.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnodor.android.common.utils.FormatUtils;
import com.elnodor.android.notificationlib.analytics.NotificationAnalytics;
import com.elnodor.android.notificationlib.model.v2.Notification2;
import com.elnodor.android.notificationlib.model.v2.NotificationItem;
import com.elnodor.android.notificationlib.ui.NotificationDetailActivity;
import com.elnodor.growers.android.R;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import toothpick.Scope;
import toothpick.Toothpick;

/**
 * Class for displaying rows of items in a recyclerview
 */
public class NotificationListAdapter extends PagedListAdapter<NotificationItem, NotificationListAdapter.ViewHolder> {


    private static final DiffUtil.ItemCallback<NotificationItem> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<NotificationItem>() {

                @Override
                public boolean areItemsTheSame(NotificationItem oldItem, NotificationItem newItem) {
                    // Notification properties may have changed if reloaded from the DB, but ID is account for that.
                    return oldItem.getId().equals(newItem.getId());
                }

                @Override
                public boolean areContentsTheSame(
                        @NonNull NotificationItem oldItem, @NonNull NotificationItem newItem) {
                    // Only the read time is compared; an unread item counts as -1.
                    return (oldItem.getReadTime() == null ? -1 : oldItem.getReadTime()) ==
                            (newItem.getReadTime() == null ? -1 : newItem.getReadTime());
                }
            };

    private Context context;
    private LayoutInflater inflater;

    @Inject
    NotificationAnalytics notificationAnalytics;


    public NotificationListAdapter(Context ctx) {
        super(DIFF_CALLBACK);
        context = ctx;
        // Unlike the cursor adapters, this constructor does no Toothpick injection.
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @NonNull
    @Override
    public NotificationListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NotificationListAdapter.ViewHolder(inflater.inflate(R.layout.notification_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final NotificationListAdapter.ViewHolder holder, int position) {
        final NotificationItem item = getItem(position);
        // The previous item is needed only to decide whether to show the day header. At position 0
        // it stays null, so the first row always shows the header.
        final NotificationItem priorItem = position != 0 ? getItem(position - 1) : null;
        if (item == null) {
            // An item that is not loaded yet leaves the row as it was last bound, click listener
            // included.
            return;
        }

        final String alertType = item.getAlertType();
        final String id = item.getId();
        //If a detailId is set, enable button
        boolean enableClick = false;
        if (item.getDetailId() != null) {
            enableClick = true;
        }
        bindDate(holder, item, priorItem);
        // The description depends on both the alert type and the number of fields in the
        // notification.
        holder.notificationText.setText(Notification2.getDescriptionString(context, alertType, item.getNotificationFieldCount()));
        holder.imageView.setImageResource(Notification2.getImageResource(alertType));

        // Effectively-final copy for the lambda. Every row gets a listener, but it acts only when
        // the item has a detail id.
        final boolean clickable = enableClick;
        holder.listItem.setOnClickListener(view -> {
            if (clickable) {
                Scope notificationScope = Toothpick.openScope(NotificationAnalytics.class);
                // Injection happens here on each enabled tap, so notificationAnalytics stays null
                // until a clickable row is tapped.
                Toothpick.inject(this, notificationScope);
                notificationAnalytics.notificationClicked(context, alertType);
                Intent intent = new Intent(view.getContext(), NotificationDetailActivity.class);
                // The detail screen receives the notification by its id and alert type under these
                // two extra keys.
                intent.putExtra("notificationId", id);
                intent.putExtra("alertType", alertType);
                view.getContext().startActivity(intent);
            }
        });
    }


    private void bindDate(NotificationListAdapter.ViewHolder holder, NotificationItem item, NotificationItem priorItem) {
        // Kept in the holder as well as used for the time and date text below.
        holder.createdDate = item.getCreated();
        Date created = holder.createdDate;
        holder.timeInfo.setText(FormatUtils.formatTime(created, DateFormat.SHORT));
        holder.dateTitle.setText(FormatUtils.formatDate(created, DateFormat.MEDIUM));
        //IN ORDER TO MIC THE UX WE ONLY WANT TO DISPLAY THE DATE INFO IF THE DATE CHANGES
        // (GROUP THE TIMES)
        //SO IF WE'RE THE FIRST LETS SHOW IT
        holder.dateDayTitle.setVisibility(View.VISIBLE);
        holder.dateTitle.setVisibility(View.VISIBLE);
        //HOWEVER IF THERE IS A PRIOR LETS MAKE SURE WE'RE A DIFFERENT DATE
        if (priorItem != null) {
            // Calendar.getInstance uses the device's default time zone, so "same day" means the
            // same local calendar day. For example, items at 23:50 and 00:10 local time have
            // different DAY_OF_YEAR values, and both show a header. Comparing YEAR as well keeps
            // the same day number in different years apart.
            Calendar calendarCurrent = Calendar.getInstance();
            calendarCurrent.setTime(created);
            Calendar calendarPrior = Calendar.getInstance();
            calendarPrior.setTime(priorItem.getCreated());
            //IF WE'RE PART OF THE SAME DAY AS THE PRIOR
            if (calendarCurrent.get(Calendar.YEAR) == calendarPrior.get(Calendar.YEAR)
                    && calendarCurrent.get(Calendar.DAY_OF_YEAR) == calendarPrior.get(Calendar.DAY_OF_YEAR)) {
                //THEN DO NOT SHOW THE INFO
                holder.dateDayTitle.setVisibility(View.GONE);
                holder.dateTitle.setVisibility(View.GONE);
            }
        }

        //check for read style
        boolean read = item.getReadTime() != null;
        // Read state comes from the read time alone, the only property areContentsTheSame
        // compares, so marking an item read rebinds the row and changes its color.
        if (read) {
            holder.listItem.setBackgroundColor(context.getResources().getColor(R.color.common_white));
        } else {
            holder.listItem.setBackgroundColor(context.getResources().getColor(R.color.notify_standard_yellow));
        }
    }


    /**
     * Holds a row's looked-up child views. createdDate starts as the current time until bindDate
     * overwrites it with the item's creation date.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public View listItem;
        public TextView notificationText;
        public TextView timeInfo;
        public ImageView imageView;
        public TextView dateTitle;
        public LinearLayout dateDayTitle;
        public Date createdDate;

        public ViewHolder(View parent) {
            super(parent);
            notificationText = (TextView) parent.findViewById(R.id.notificationText);
            dateDayTitle = (LinearLayout) parent.findViewById(R.id.dateDayTitle);
            dateTitle = (TextView) parent.findViewById(R.id.dateTitle);
            timeInfo = (TextView) parent.findViewById(R.id.timeInfo);
            imageView = (ImageView) parent.findViewById(R.id.notificationListIcon);
            listItem = parent.findViewById(R.id.notificationListItem);
            createdDate = new Date();
        }
    }
}
