/*
 * Base for fragments that host a Google MapView. onCreate initialises the maps library and injects
 * GoogleApiAvailability through a Toothpick scope. onCreateView checks Play services and builds
 * either the subclass's map view or an error placeholder. Each lifecycle callback is then
 * forwarded to the MapView when one exists; subclasses inflate their layout in onCreateMapView and
 * return its MapView from getMapView.
 */
package com.elnodor.growers.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elnodor.android.camel.extensions.KTPExtensionsKt;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;

import javax.inject.Inject;

import toothpick.ktp.KTP;

public abstract class BaseMapFragment extends BaseFragment {

    private MapView mapView;

    @Inject
    GoogleApiAvailability googleApiAvailability;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        MapsInitializer.initialize(getActivity());
        // Injection happens in onCreate because the fragment lifecycle runs it before
        // onCreateView, which reads googleApiAvailability.
        KTPExtensionsKt.openCamelScope(KTP.INSTANCE).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedState) {
        int error = googleApiAvailability.isGooglePlayServicesAvailable(getActivity());
        if (error == ConnectionResult.SUCCESS) {
            View v = onCreateMapView(inflater, container, savedState);
            // Fetched only after the subclass has inflated its layout, so getMapView can return
            // the view just created.
            mapView = getMapView();
            return v;
        } else {
            // mapView stays null on this path, so every lifecycle forward below is skipped.
            return onCreateMapErrorView(error, inflater, container, savedState);
        }
    }

    protected View onCreateMapErrorView(int error,
                                        LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // getErrorDialog returns null when the error cannot be resolved by the user, hence the
        // check. 456 is the request code passed for the dialog's result.
        android.app.Dialog dialog = googleApiAvailability.getErrorDialog(getActivity(), error, 456);
        if (dialog != null) {
            dialog.show();
        }
        // An empty LinearLayout stands in for the map so the fragment still has a view.
        return new LinearLayout(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mapView != null) {
            mapView.onStop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mapView != null) {
            // Nulled after destruction so that later callbacks skip the destroyed map until
            // onCreateView fetches a new one.
            mapView.onDestroy();
            mapView = null;
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            // Exceptions while saving map state are swallowed, so saving state cannot crash the
            // fragment.
            try {
                mapView.onSaveInstanceState(outState);
            } catch (Exception e) {
            }
        }
    }

    protected abstract MapView getMapView();

    protected abstract View onCreateMapView(LayoutInflater inflater,
                                            ViewGroup container, Bundle savedState);
}
