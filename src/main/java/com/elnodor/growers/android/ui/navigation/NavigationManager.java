/*
 * Drives the navigation drawer of a BaseActivity. The constructor injects FeatureService, wires
 * the hamburger toggle and drawer listener, collects the fixed menu items and highlights the
 * starting option. Picking a main item updates the checked item, logs tracking events and passes a
 * NavOption to the OnNavigationListener; picking an operation reports that operation's id instead.
 * Operations go into a hidden menu group that the drawer's operation button swaps with the main
 * group. Views inside the drawer are looked up only when it opens, so the fields holding them stay
 * null until then.
 */
package com.elnodor.growers.android.ui.navigation;

import android.app.ActivityManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elnodor.android.auth.pojos.ClimateAuth;
import com.elnodor.android.auth.utils.AuthTokenHelper;
import com.elnodor.android.common.Common;
import com.elnodor.android.utils.FeatureService;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.ui.BaseActivity;
import com.google.android.material.navigation.NavigationView;
import com.rennozo.android.tracker.RennozoTracker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.smoothie.lifecycle.LifecycleUtil;

/**
 * The main navbar controller that drives the items in that navbar and dispatches the selected
 * navbar item to its listener
 */
public class NavigationManager implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * The values are not contiguous; setHighlighted and onNavigationItemSelected map them to menu
     * ids, and LOG_OUT has no item that setHighlighted can check.
     */
    public static final int DASHBOARD = 0;
    public static final int SETTINGS = 3;
    public static final int LOG_OUT = 4;
    public static final int HELP = 7;
    public static final int OVERVIEW = 8;
    public static final int DEVELOPER_OPTIONS = 9;


    @IntDef({DASHBOARD, SETTINGS, LOG_OUT, HELP, OVERVIEW, DEVELOPER_OPTIONS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NavOption {
    }

    private static final String TAG = NavigationManager.class.getSimpleName();
    /**
     * Constant true, so the operation button's visibility depends only on operationsAdded.
     */
    private static final boolean OPERATION_DROPDOWN_ENABLED = true;

    private final OnNavigationListener onNavigationListener;
    private BaseActivity parent;
    private Menu menu;
    private ImageView menuNavIcon;
    private TextView loggedInUserName;
    private TextView selectedOperationTextView;
    private DrawerLayout drawer;
    /**
     * True while the operation group is shown in place of the main group; every drawer close
     * resets it to false.
     */
    private boolean operationDropped = false;
    private View operationButton;
    private static final int MAX_NUMBER_OF_LINES_USERNAME = 2;

    /**
     * Main menu items, all unchecked by setHighlighted before the chosen one is checked.
     */
    private List<MenuItem> navItems = new ArrayList<>();
    private boolean operationsAdded = false;
    /**
     * Maps each added operation item to its operation id in the order addOperation was called;
     * getSelectedOperationType uses that order as an index.
     */
    private LinkedHashMap<MenuItem, String> operationItems = new LinkedHashMap<>();
    /**
     * Display name of the checked operation, set by addOperation or by a selection and compared
     * against item titles.
     */
    private String selectedOperation;
    // defaults to overview
    private int selectedNav = OVERVIEW;

    /**
     * Assigned directly by NavigationManager__MemberInjector when the constructor calls
     * scope.inject.
     */
    @Inject
    public FeatureService featureService;

    /**
     * Constructor for the navbar controller
     *
     * @param parent the activity parent that controls this navbar
     */
    public NavigationManager(BaseActivity parent, @NavOption int selectedNav, OnNavigationListener onNavigationListener) {
        // Injection runs first because the developer-options check below reads featureService; the
        // scope is closed when the activity is destroyed.
        Scope scope = Toothpick.openScope(parent);
        scope.inject(this);
        LifecycleUtil.closeOnDestroy(parent, scope);

        this.onNavigationListener = onNavigationListener;

        this.selectedNav = selectedNav;
        this.parent = parent;
        // The activity layout must contain the drawer, toolbar and navigation ids, since the
        // results are used without null checks.
        this.drawer = (DrawerLayout) parent.findViewById(R.id.drawer);
        Toolbar toolbar = (Toolbar) parent.findViewById(R.id.toolbar);

        // Create a toggle (the hamburger icon)
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(parent, drawer, toolbar, R.string.drawer_open, R.string.drawer_close);
        // Every event is forwarded to the toggle so the hamburger icon keeps animating, while open
        // and close also run the extra work below.
        drawer.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View arg0, float arg1) {
                toggle.onDrawerSlide(arg0, arg1);
            }

            @Override
            public void onDrawerOpened(View view) {
                Common.getTracker().logPage(parent, "menu_view");
                // get a reference to the two views that live inside of the navigation drawer
                selectedOperationTextView = (TextView) view.findViewById(R.id.chosen_operation);
                // The label shows the listener's current operation name rather than the locally
                // stored selectedOperation.
                selectedOperationTextView.setText(onNavigationListener.selectedOperationName());
                loggedInUserName = (TextView) view.findViewById(R.id.usernameLabel);
                loggedInUserName.setMaxLines(MAX_NUMBER_OF_LINES_USERNAME);
                // getOAuthUserName returns null when no saved token or user exists, which leaves
                // the label empty.
                loggedInUserName.setText(getOAuthUserName());
                loggedInUserName.setEllipsize(TextUtils.TruncateAt.END);

                // get a reference to the menu icon toggle
                menuNavIcon = (ImageView) view.findViewById(R.id.menu_icon);
                // reset to "closed"
                menuNavIcon.setRotation(0);

                // register an onclick to toggle the dropdown, shown only if operations were added
                View button = view.findViewById(R.id.operation_selector);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleOperationDropdown();
                    }
                });
                // Kept so addOperation can reveal the button when operations arrive after the
                // drawer has opened; it stays null until the first open.
                operationButton = button;
                if (OPERATION_DROPDOWN_ENABLED && operationsAdded) {
                    button.setVisibility(View.VISIBLE);
                } else {
                    button.setVisibility(View.GONE);
                }
                toggle.onDrawerOpened(view);
            }

            @Override
            public void onDrawerClosed(View view) {
                // Resets the dropdown so the next open starts on the main group, and drops the
                // label reference so onNavigationItemSelected updates it only while the drawer is
                // open.
                closeOperationDropdown();
                selectedOperationTextView = null;
                toggle.onDrawerClosed(view);
            }

            @Override
            public void onDrawerStateChanged(int i) {
                toggle.onDrawerStateChanged(i);
            }
        });
        // Matches the hamburger icon to the drawer's current open or closed state.
        toggle.syncState();

        NavigationView navigationView = (NavigationView) parent.findViewById(R.id.navigation);
        navigationView.setNavigationItemSelectedListener(this);
        menu = navigationView.getMenu();
        // All five ids must exist in the inflated menu, since the items found are later unchecked
        // without null checks.
        Integer[] ids = new Integer[]{R.id.overviewBtn, R.id.dashboardBtn, R.id.settingsBtn, R.id.helpBtn, R.id.logoutBtn};
        for (Integer currentId : ids) {
            navItems.add(menu.findItem(currentId));
        }

        if ( featureService.areDeveloperOptionsEnabled(parent)) {
            // The order is one past the current item count, for example 6 when five items are
            // present, so the new item sorts after items with lower order values.
            int last = menu.size();
            menu.add(R.id.nav_group, R.id.developerBtn, last + 1, "Developer options").setIcon(R.drawable.nav_settings);
            navItems.add(menu.findItem(R.id.developerBtn));
        }

        // Runs after the developer item may have been added, so DEVELOPER_OPTIONS can be found as
        // the starting option.
        setHighlighted(selectedNav);
    }

    public void closeDrawer() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Adds a hidden item to operation_group with id 0 and order 0, so operations are told apart by
     * item identity in operationItems, not by id. The item whose id equals selectedOperationId is
     * checked and its name stored; selectedOperationId must not be null. Adding the same operation
     * twice produces two items.
     */
    public void addOperation(String operationId, String operationName, String selectedOperationId) {
        MenuItem addedItem = menu.add(R.id.operation_group, 0, 0, operationName);
        operationsAdded = true;
        // Stays hidden until openOperationDropdown shows the whole group.
        addedItem.setVisible(false);
        operationItems.put(addedItem, operationId);
        if (selectedOperationId.equals(operationId)){
            addedItem.setChecked(true);
            selectedOperation = operationName;
        }else{
            addedItem.setChecked(false);
        }

        // Reveals the button at once if the drawer has already been opened; otherwise
        // onDrawerOpened decides from operationsAdded.
        if (operationButton != null) {
            operationButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes every operation item from both the menu and the map; selectedOperation keeps its old
     * name.
     */
    public void clearOperations() {
        operationsAdded = false;
        operationItems.clear();
        menu.removeGroup(R.id.operation_group);
    }

    private void toggleOperationDropdown() {
        if (operationDropped) {
            closeOperationDropdown();
        } else {
            openOperationDropdown();
        }
    }

    /**
     * Swaps which group is visible and turns the arrow icon 180 degrees; the icon is null before
     * the first drawer open.
     */
    private void openOperationDropdown() {
        operationDropped = true;
        menu.setGroupVisible(R.id.nav_group, false);
        menu.setGroupVisible(R.id.operation_group, true);
        if (menuNavIcon != null) {
            menuNavIcon.setRotation(180);
        }
    }

    /**
     * Reverse of openOperationDropdown, and also called on every drawer close.
     */
    private void closeOperationDropdown() {
        operationDropped = false;
        menu.setGroupVisible(R.id.nav_group, true);
        menu.setGroupVisible(R.id.operation_group, false);
        if (menuNavIcon != null) {
            menuNavIcon.setRotation(0);
        }
    }

    /**
     * Send a navbar event to the parent controller and publish the event
     *
     * @param nav the navigation option that was selected {@link NavigationManager.NavOption}
     */
    private void dispatchNav(@NavOption int nav) {
        onNavigationListener.onItemSelected(nav);
    }

    /**
     * Logs an Overview Enter event whose origin is the option active before the switch, for
     * example DASHBOARD gives Fields. Staying on OVERVIEW logs nothing, and LOG_OUT or
     * DEVELOPER_OPTIONS log None.
     */
    private void trackOverviewEnter(@NavigationManager.NavOption int nav) {
        String origin = "None";
        switch (nav) {
            case NavigationManager.DASHBOARD:
                origin = "Fields";
                break;
            case NavigationManager.SETTINGS:
                origin = "Settings";
                break;
            case NavigationManager.HELP:
                origin = "Help";
                break;
            case NavigationManager.OVERVIEW:
                return;
        }
        HashMap<Object, Object> properties = new HashMap<>();
        properties.put("type", "Enter");
        properties.put("ui_location", origin);
        parent.getManagers().getTracker().logEventWithParams(parent, "Overview", properties);
    }

    /**
     * Sets an option in the navbar to be highlighted and unchecks the other nav items
     *
     * @param nav the nav option to be highlighted {@link NavigationManager.NavOption}
     */
    public void setHighlighted(@NavOption int nav) {
        // -1 means no match, so LOG_OUT and unknown values leave every item's checked state
        // unchanged.
        int itemId = -1;

        switch (nav) {
            case NavigationManager.DASHBOARD:
                itemId = R.id.dashboardBtn;
                break;
            case NavigationManager.SETTINGS:
                itemId = R.id.settingsBtn;
                break;
            case NavigationManager.HELP:
                itemId = R.id.helpBtn;
                break;
            case NavigationManager.OVERVIEW:
                itemId = R.id.overviewBtn;
                break;
            case NavigationManager.DEVELOPER_OPTIONS:
                itemId = R.id.developerBtn;
                break;
        }

        if (itemId > -1) {
            for (MenuItem item : navItems) {
                item.setChecked(false);
            }
            // For DEVELOPER_OPTIONS this needs the developer item to exist, since the found item
            // is used without a null check.
            MenuItem menuItem = menu.findItem(itemId);
            menuItem.setChecked(true);
        }
    }

    /**
     * Change the item in the navbar that is "highlighted" and then dispatch the change
     *
     * @param nav the nav option to be set highlighted and published as an event {@link NavigationManager.NavOption}
     */
    private void changeNav(@NavOption int nav) {
        // selectedNav is updated before dispatching, so the next overview click passes this option
        // to trackOverviewEnter as the origin.
        selectedNav = nav;
        setHighlighted(nav);
        dispatchNav(nav);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // For operation items, record the name, report the id mapped in operationItems and update
        // the label if the drawer view is held. Then make this item the only checked one in its
        // group.
        if (item.getGroupId() == R.id.operation_group) {
            selectedOperation = item.getTitle().toString();
            onNavigationListener.onOperationSelected(operationItems.get(item));
            if (selectedOperationTextView != null) {
                selectedOperationTextView.setText(selectedOperation);
            }

            // reset all to false
            for (MenuItem menuItem : operationItems.keySet()) {
                menuItem.setChecked(false);
            }

            item.setChecked(true);

        } else {
            // Main items log tracking events and then call changeNav; ids not listed here only
            // close the drawer.
            switch (item.getItemId()) {
                case R.id.dashboardBtn:
                    logNavigation(parent.getString(R.string.Dashboard));
                    trackEvaFilter("Field List");
                    changeNav(DASHBOARD);
                    break;

                case R.id.developerBtn:
                    changeNav(DEVELOPER_OPTIONS);
                    break;

                case R.id.settingsBtn:
                    logTabSelect("Settings");
                    trackEvaFilter("Settings");
                    changeNav(SETTINGS);
                    break;

                case R.id.helpBtn:
                    logNavigation(parent.getString(R.string.Help));
                    Common.getTracker().logEvent(parent, "menu_help_click");
                    changeNav(HELP);
                    break;

                case R.id.logoutBtn:
                    // Skipped during automated monkey testing, so random input cannot trigger a
                    // logout.
                    if (!ActivityManager.isUserAMonkey()) {
                        item.setEnabled(false); // disable logout while the app is logging out
                        Common.getTracker().logEvent(parent, "menu_logout");
                        logNavigation(parent.getString(R.string.Log_Out));
                        changeNav(LOG_OUT);
                    }
                    break;

                case R.id.overviewBtn:
                    // Called before changeNav so selectedNav still holds the previous option.
                    trackOverviewEnter(selectedNav);
                    logNavigation(parent.getString(R.string.action_overview));
                    trackEvaFilter("Overview");
                    changeNav(OVERVIEW);
                    break;
                default:
                    break;
            }
        }

        // close the drawer when the user has clicked an option
        drawer.closeDrawer(GravityCompat.START);
        // Returning true tells NavigationView to show the item as selected.
        return true;
    }

    /**
     * Undoes the disabling done when logout is selected; the caller decides when to call it.
     */
    public void enableLogoutButton() {
        MenuItem logoutItem = menu.findItem(R.id.logoutBtn);
        logoutItem.setEnabled(true);
    }

    private void logNavigation(String navigationType) {
        HashMap<Object, Object> properties = new HashMap<>();
        properties.put("type", navigationType);
        parent.getManagers().getTracker().logEventWithParams(parent, "Navigation", properties);
    }

    private void logTabSelect(String tabType) {
        HashMap<Object, Object> properties = new HashMap<>();
        properties.put("type", "Tab Select");
        properties.put("tab_name", tabType);
        parent.getManagers().getTracker().logEventWithParams(parent, "Navigation", properties);
    }

    /**
     * Fills the action_nav_menu_username string with the first and last name; returns null when no
     * token or no user is saved.
     */
    private String getOAuthUserName() {
        ClimateAuth savedAuthToken = AuthTokenHelper.getSavedAuthToken(parent);
        return (savedAuthToken != null && savedAuthToken.getUser() != null) ? parent.getString(R.string.action_nav_menu_username, savedAuthToken.getUser().getFirstName(), savedAuthToken.getUser().getLastName()) : null;
    }

    /**
     * Callbacks to the owning screen: main options as a NavOption, the operation name for the
     * drawer label, and the id of a chosen operation.
     */
    public interface OnNavigationListener {
        void onItemSelected(@NavigationManager.NavOption int nav);
        String selectedOperationName();
        void onOperationSelected(String operationId);
    }

    /**
     * Maps the checked operation's position in insertion order to a label: index 0 is browse all,
     * 1 is browse owned, and 2 or more is browse shared, so the third operation added gives browse
     * shared. If no title matches, selectedIndex stays 0 and browse all is returned; with no
     * operations the result is null.
     */
    @Nullable
    private String getSelectedOperationType() {
        // 0: Browse all, 1: Browse owned, rest: browse shared
        int selectedIndex = 0;
        if (operationsAdded) {
            int i = 0;
            for (Map.Entry<MenuItem, String> menuItemStringEntry : operationItems.entrySet()) {
                if (menuItemStringEntry.getKey().getTitle().equals(selectedOperation)) {
                    selectedIndex = i;
                    break;
                } else {
                    i++;
                }
            }
            if (selectedIndex == 0) {
                return "browse all";
            } else if (selectedIndex == 1) {
                return "browse owned";
            } else if (selectedIndex > 1) {
                return "browse shared";
            }
        }
        return null;
    }

    /**
     * Logs an Operation Filter event only when operations have been added, with the bar location
     * and the type from getSelectedOperationType.
     */
    private void trackEvaFilter(String barLocation){
        if (operationsAdded) {
            RennozoTracker tracker = Common.getTracker();
            HashMap<Object, Object> properties = new HashMap<>();
            properties.put("ui_location", barLocation);
            properties.put("type", getSelectedOperationType());
            tracker.logEventWithParams(parent.getBaseContext(), "Operation Filter", properties);
        }
    }

    public void hideNavigationMenuFeatures(List<String> features) {
    }
}
