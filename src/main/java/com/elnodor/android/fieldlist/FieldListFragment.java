/*
 * Shows a paged, searchable, sortable list of fields and hands the chosen field to the host.
 * onCreate opens a named Toothpick scope, gets a Configuration from it, and through that gets the
 * activity-scoped FieldListModel. onCreateView inflates the binding and wires pull-to-refresh to a
 * sync, and onActivityCreated attaches the adapter and loads the first data set. Each search
 * change, sort choice or refresh goes through setAdapterData, which asks the model for a new
 * LiveData of paged lists and moves the observer to it. Clicks are logged with the tracker and
 * passed to the Callbacks of the host activity or target fragment.
 */
package com.elnodor.android.fieldlist;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;

import com.elnodor.ExtensionsKt;
import com.elnodor.android.common.Common;
import com.elnodor.android.common.ui.ClimateBaseActivity;
import com.elnodor.android.common.ui.ClimateBaseFragment;
import com.elnodor.android.common.ui.Refreshable;
import com.elnodor.android.eva.utils.EvaUiUtils;
import com.elnodor.android.mergedfield.models.MergedFieldList;
import com.elnodor.android.sync.Dependencies;
import com.elnodor.android.sync.SyncOnRefreshListener;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.databinding.FieldsListFragmentBinding;
import com.rennozo.android.tracker.RennozoTracker;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Unit;

import toothpick.Scope;
import toothpick.Toothpick;

/**
 * Fragment to select a field from a list.
 */
public class FieldListFragment extends ClimateBaseFragment implements Refreshable {

    /**
     * Argument key read in onCreateOptionsMenu; when it is false or missing, the map menu item is
     * hidden.
     */
    private static final String PARAM_SHOW_MAP_ICON = "showMapIcon";
    /**
     * Argument key passed to the view model in onCreate to limit the list to fields with
     * scoutings; it defaults to false.
     */
    private static final String EXTRA_HAS_SCOUTING = "extraHasScouting";
    /**
     * Created only when null in onActivityCreated, so the same adapter is reused when the view is
     * recreated.
     */
    private FieldListAdapter adapter;
    private FieldsListFragmentBinding binding;
    private MenuItem searchItem;
    /**
     * Set in onCreateOptionsMenu and null until the menu is built; refresh and the click listener
     * check for that.
     */
    private SearchView searchView;
    /**
     * Name of the Toothpick scope opened in onCreate and closed in onDestroy.
     */
    static final String SCOPE_NAME = "FieldListFragment";
    private Scope scope;
    private Configuration config;

    /**
     * Comes from the activity's ViewModelProvider, so the search term and sort order it stores
     * outlive this fragment's view.
     */
    private FieldListModel viewModel;

    private final FieldListAdapter.OnClickListener listClickListener =
            new FieldListAdapter.OnClickListener() {
                @Override
                public void onClick(FieldListAdapter.ViewHolder holder) {

                    trackFieldSelection(holder.getFieldId());

                    // getCallbacks throws IllegalStateException when neither the activity nor the
                    // target fragment implements Callbacks; the name passed on is the row's
                    // displayed text.
                    getCallbacks().onFieldSelected(holder.getFieldId(), holder.getFieldUuid(), holder.getBinding().fieldName.getText().toString());

                    // Losing focus fires the focus listener set in onCreateOptionsMenu, which
                    // hides the keyboard.
                    if (searchView != null)
                        searchView.clearFocus();
                }
            };

    /**
     * Creates a new instance with the default options.
     *
     * @return A new {@link FieldListFragment}.
     */
    public static FieldListFragment newInstance() {
        // Equivalent to newInstance(false, false): the map icon is hidden and fields are not
        // filtered by scouting.
        return newInstance(false);
    }

    /**
     * Creates a new instance with the specified options.
     *
     * @param showMapIcon  Determines whether the map icon should be shown.
     * @return A new {@link FieldListFragment}.
     */
    public static FieldListFragment newInstance(boolean showMapIcon) {
        return newInstance(showMapIcon, false);
    }

    /**
     * Creates a new instance with the specified options.
     *
     * @param showMapIcon  Determines whether the map icon should be shown.
     * @param hasScouting  Determines whether it should list only fields with scoutings
     * @return A new {@link FieldListFragment}.
     */
    public static FieldListFragment newInstance(boolean showMapIcon, boolean hasScouting) {
        FieldListFragment fragment = new FieldListFragment();
        // The options travel in the arguments Bundle so the framework restores them when it
        // recreates the fragment.
        Bundle b = new Bundle();
        b.putBoolean(PARAM_SHOW_MAP_ICON, showMapIcon);
        b.putBoolean(EXTRA_HAS_SCOUTING,hasScouting);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the search view is never created.
        setHasOptionsMenu(true);
        scope = Toothpick.openScope(SCOPE_NAME);
        // The factory for Configuration has no singleton annotation, so this returns a new
        // Configuration.
        config = scope.getInstance(Configuration.class);
        viewModel = config.getViewModel(getActivity());
        // Assumes the fragment was built with newInstance, since null arguments would throw here;
        // the flag must be set before createDataSet for the filter to apply.
        viewModel.setHasScouting(getArguments().getBoolean(EXTRA_HAS_SCOUTING,false));

    }

    @Override
    public void onDestroy() {
        Toothpick.closeScope(SCOPE_NAME);
        super.onDestroy();
        // Detaches the adapter so the RecyclerView no longer holds it.
        binding.recyclerView.setAdapter(null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host must be an AppCompatActivity, or the cast throws; the title is set only when an
        // action bar exists.
        if (((AppCompatActivity) getActivity()).getSupportActionBar() != null)
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.action_fields));

        if (adapter == null)
            adapter = config.createAdapter(getContext(), listClickListener);
        binding.recyclerView.setAdapter(adapter);
        // Initial load with no search term and ascending order, without clearing the adapter
        // first.
        setAdapterData(null, true, false);
    }

    /**
     * Rebuilds the query and moves the observer to its LiveData. For example, typing "ab" calls
     * this with ("ab", current order, false), so old rows stay until the new page list arrives; a
     * sort change passes true and blanks the list first.
     */
    private void setAdapterData(String searchTerm, boolean sortAscend, boolean clearAdapterItems) {

        //Clear the adapter is new live data is coming in.
        if (clearAdapterItems)
            adapter.submitList(null);

        //Remove an old observers.
        if(viewModel.getFieldList() != null) {
            // Without this, the previous LiveData would keep submitting stale lists next to the
            // new one.
            viewModel.getFieldList().removeObservers(getViewLifecycleOwner());
        }

        //Create a new data set.
        LiveData<PagedList<MergedFieldList>> pagedFieldList = viewModel.createDataSet(searchTerm, sortAscend);

        if(pagedFieldList != null) {
            pagedFieldList.observe(getViewLifecycleOwner(), new Observer<PagedList<MergedFieldList>>() {
                @Override
                public void onChanged(PagedList<MergedFieldList> fields) {
                    // INVISIBLE hides the empty message but keeps its space in the layout.
                    if (fields.isEmpty()) binding.textEmpty.setVisibility(View.VISIBLE);
                    else binding.textEmpty.setVisibility(View.INVISIBLE);
                    adapter.submitList(fields);
                }
            });
        }
    }

    public void onResume() {
        super.onResume();
        // Starts a sync of the product asset dependency on every resume, then reloads the list.
        ExtensionsKt.javaSync(getContext(), Dependencies.INSTANCE.getPRODUCT_ASSET());
        refresh();
    }

    @Override public void refresh() {
        if(isAdded()) {
            if (searchView != null) {
                // Rebuilds with the stored search term and order and clears the old rows first;
                // before the menu has created the search view, refresh only updates the subtitle.
                setAdapterData(viewModel.getSearchTerm(), viewModel.isSortAscend(), true);

                // Collapses the search view back to its icon.
                searchView.setIconified(true);
            }
            EvaUiUtils.setActionBarOperationSubtitle(this);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Dependencies to sync on pull-to-refresh, each one cloned from its Dependencies entry.
        ArrayList dependency = new ArrayList<>();
        dependency.add(Dependencies.INSTANCE.getSCOUTING().clone(0L));
        dependency.add(Dependencies.INSTANCE.getSCOUTING_PHOTO().clone(0L));
        dependency.add(Dependencies.INSTANCE.getMAPBOOK().clone(0L));
        dependency.add(Dependencies.INSTANCE.getPRODUCT_ASSET().clone(0L));

        binding = config.onCreateView(inflater, container, savedInstanceState);

        // Runs after the sync: it stops the spinner if it is still showing and reloads the list
        // only when shouldRefresh is true. It returns Unit because the listener takes a Kotlin
        // function.
        binding.swipeLayout.setOnRefreshListener(new SyncOnRefreshListener(getActivity(), getViewLifecycleOwner(), dependency, shouldRefresh -> {
            if (binding.swipeLayout.isRefreshing())
                binding.swipeLayout.setRefreshing(false);
            if (shouldRefresh)
                refresh();
            return Unit.INSTANCE;
        }));
        binding.swipeLayout.setColorSchemeColors(getResources().getColor(R.color.climate_accent_color));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RennozoTracker t = Common.getTracker();
        // When there is no tracker, the page view is not logged.
        if (t != null)
            t.logPage(getActivity(), Tracking.LABEL_DASHBOARD_LIST);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.module_field_list, menu);

        // The map item stays visible only when the showMapIcon argument is true; missing arguments
        // count as false.
        if (getArguments() == null || !getArguments().getBoolean(PARAM_SHOW_MAP_ICON, false))
            menu.findItem(R.id.fieldlist_map).setVisible(false);
        searchItem = menu.findItem(R.id.fieldlist_search);
        searchView = (SearchView) searchItem.getActionView();
        searchView.setIconifiedByDefault(true);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Returning false leaves submit to SearchView's default handling; the list already
            // follows every text change.
            public boolean onQueryTextSubmit(String query) { return false; }
            public boolean onQueryTextChange(String newText) {
                // Each keystroke rebuilds the data set with the stored order and does not clear
                // the current rows.
                setAdapterData(newText, viewModel.isSortAscend(), false);
                return false;
            }
        });

        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View view, boolean hasFocus) {
                // getContext is null once the fragment is detached; the keyboard is hidden only
                // when focus is lost.
                if (!hasFocus && getContext() != null) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.fieldlist_sort) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

            // Maps the stored order to a dialog row: ascending is row 0 and descending is row 1.
            // For example, isSortAscend false preselects row 1.
            int position = (!viewModel.isSortAscend()) ? 1 : 0;

            builder.setTitle(R.string.module_fields_list_sorting_dialog_title);
            builder.setSingleChoiceItems(R.array.module_fields_list_sorting_no_location, position, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {

                    // Row 0 means ascending; any other row means descending.
                    boolean isSortAscend = (item == 0);

                    // Keeps the stored search term and clears the list before the new order loads.
                    setAdapterData(viewModel.getSearchTerm(), isSortAscend, true);
                    dialog.dismiss();
                }
            });
            builder.show();
            return true;
        } else if (item.getItemId() == R.id.fieldlist_map) {
            // After the host is notified, control falls through to super rather than returning
            // true.
            getCallbacks().onMapSelected();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The activity takes precedence over the target fragment; if neither implements Callbacks,
     * this throws.
     */
    private Callbacks getCallbacks() {
        if (getActivity() instanceof Callbacks) {                       // First, if activity impl. the listener
            return (Callbacks)getActivity();
        } else if (getTargetFragment() instanceof Callbacks) {          // Second, if targeted fragment impl. the listener
            return (Callbacks)getTargetFragment();
        } else {
            throw new IllegalStateException("Host Activity/Fragment needs to implement Callbacks");
        }
    }

    private void trackFieldSelection(String fieldId) {
        // Log the field selection event with the tracker
        HashMap<Object, Object> fieldSelectionParams = new HashMap<>();
        fieldSelectionParams.put(Tracking.PARAM_EVENT_TYPE, Tracking.PARAM_EVENT_TYPE_FIELD_SELECT);
        fieldSelectionParams.put(Tracking.PARAM_TYPE_FIELD_ID, fieldId);
        // The host must be a ClimateBaseActivity, or the cast throws; a null tracker skips
        // logging.
        RennozoTracker t = ((ClimateBaseActivity) getActivity()).getTracker();
        if (t != null)
            t.logEventWithParams(getActivity(), Tracking.PARAM_EVENT_NAME_FIELD_SELECTION, fieldSelectionParams);
    }

    /**
     * Groups binding inflation, ViewModel lookup and adapter creation; the fragment gets it from
     * its Toothpick scope instead of creating these itself.
     */
    static class Configuration {
        @Inject Configuration() {}

        FieldsListFragmentBinding onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the fragment's container adds the returned view
            // itself.
            return DataBindingUtil.inflate(inflater, R.layout.fields_list_fragment, container, false);
        }

        FieldListModel getViewModel(FragmentActivity context) {
            // Tied to the activity, so later calls from the same activity return the same model.
            return ViewModelProviders.of(context).get(FieldListModel.class);
        }

        FieldListAdapter createAdapter(Context context, FieldListAdapter.OnClickListener listener) {
            return new FieldListAdapter(context, listener);
        }
    }

    /**
     * Must be implemented by the host activity or by the target fragment.
     */
    public interface Callbacks {
        void onFieldSelected(String fieldID, String fieldUUID, String name);
        void onMapSelected();
    }
}
