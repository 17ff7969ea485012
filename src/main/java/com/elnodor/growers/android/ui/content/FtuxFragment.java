package com.elnodor.growers.android.ui.content;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.elnodor.growers.android.R;

/**
 * One page of the first-run tutorial: a picture, a title and a text. The last page has a Done
 * button and hides the host's page indicator while it is shown.
 */
public class FtuxFragment extends Fragment {

    /**
     * The host of the tutorial pages.
     */
    public interface FtuxListener {
        void donePressed();

        void hidePageIndicator();

        void showPageIndicator();
    }

    private static final String ARG_IMAGE = "image";
    private static final String ARG_TITLE = "title";
    private static final String ARG_CONTENT = "content";
    private static final String ARG_COUNT = "count";
    private static final String ARG_IS_LAST = "is_last";

    /**
     * The host activity; read when Done is tapped (see FtuxDoneClickListener).
     */
    FtuxListener ftuxCallback;

    /**
     * An id of -1 (no entry in the tutorial arrays) leaves that view empty.
     */
    public static FtuxFragment getFtuxFragment(int imageId, int titleId, int contentId, int count, boolean isLast) {
        FtuxFragment fragment = new FtuxFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_IMAGE, imageId);
        args.putInt(ARG_TITLE, titleId);
        args.putInt(ARG_CONTENT, contentId);
        args.putInt(ARG_COUNT, count);
        args.putBoolean(ARG_IS_LAST, isLast);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FtuxListener) {
            ftuxCallback = (FtuxListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ftuxCallback = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ftux, container, false);
        Bundle args = requireArguments();

        int imageId = args.getInt(ARG_IMAGE, -1);
        if (imageId != -1) {
            ((ImageView) view.findViewById(R.id.ftuxImage)).setImageResource(imageId);
        }
        int titleId = args.getInt(ARG_TITLE, -1);
        if (titleId != -1) {
            ((TextView) view.findViewById(R.id.ftuxTitle)).setText(titleId);
        }
        int contentId = args.getInt(ARG_CONTENT, -1);
        if (contentId != -1) {
            ((TextView) view.findViewById(R.id.ftuxContent)).setText(contentId);
        }

        View done = view.findViewById(R.id.ftuxDone);
        if (isLast()) {
            done.setVisibility(View.VISIBLE);
            done.setOnClickListener(new FtuxDoneClickListener(this));
        } else {
            done.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The page indicator makes no sense next to the Done button of the last page.
        if (isVisibleToUser && ftuxCallback != null) {
            if (isLast()) {
                ftuxCallback.hidePageIndicator();
            } else {
                ftuxCallback.showPageIndicator();
            }
        }
    }

    private boolean isLast() {
        return getArguments() != null && getArguments().getBoolean(ARG_IS_LAST);
    }
}
