/*
 * Forwards a click to donePressed on the given FtuxFragment's ftuxCallback field, which is read at
 * click time rather than at construction.
 */
package com.elnodor.growers.android.ui.content;

import android.view.View;

class FtuxDoneClickListener implements View.OnClickListener {

    final FtuxFragment fragment;

    FtuxDoneClickListener(FtuxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.ftuxCallback.donePressed();
    }
}
