/*
 * Shows the device's current address in a frame and lets the user grant location access from it.
 * Each LocationFrame pulls a permissions manager and a location manager from the application's
 * component into LocationFrameInjected. setFrameTextStyle stores a styled empty Text in the
 * params, which the holder later fills with the address or a prompt. On bind the holder picks one
 * of three states from the permission and location settings, and a tap asks for the permission and
 * reads the current addresses once. Both paths show the first address returned, or a
 * trouble-finding message when the list is empty or an error occurs.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.Text;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.LocationUnavailableException;
import com.sylavel.newskit.data.NKPermissionsManager;
import com.sylavel.newskit.data.NKReelLocationManager;
import com.sylavel.newskit.data.PermissionDialogHiddenException;
import com.sylavel.newskit.data.api.model.LocationFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LocationFrame extends Frame<LocationFrameParams> {
    private static final String VIEW_TYPE_LOCATION = "LocationFrame.VIEW_TYPE_LOCATION";

    /**
     * Its fields stay null until the constructor's inject call fills them; ViewHolder reaches both
     * managers only through this object.
     */
    @NonNull
    protected LocationFrameInjected locationFrameInjected = new LocationFrameInjected();

    public LocationFrame(@NonNull final Context context, @NonNull final LocationFrameParams params) {
        super(context, params);
        ((HasNewsKitComponent) context.getApplicationContext())
                .getNewsKitComponent()
                .inject(locationFrameInjected);
    }

    @Override
    public void setFrameTextStyle() {
        // The empty Text carries only styling. setLocationInfo and setLocationPermissionRequired
        // later overwrite its text; if getLocation returns null they skip the text and only change
        // icons.
        Text text = new Text("");
        applyTextStylesToText(text, getTextStyles());
        getParams().setLocation(text);
    }

    @NonNull
    @Override
    public String getViewType() {
        return VIEW_TYPE_LOCATION;
    }

    public static class Factory implements FrameFactory<LocationFrameParams> {

        @NonNull
        @Override
        public Class<LocationFrameParams> paramClass() {
            return LocationFrameParams.class;
        }

        @NonNull
        @Override
        public Frame make(@NonNull final Context context, @NonNull final LocationFrameParams frameParams) {
            return new LocationFrame(context, frameParams);
        }

        @NonNull
        @Override
        public String typeKey() {
            return "location";
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_LOCATION};
        }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent, @Nullable final String viewType) {
            final View root = inflater.inflate(R.layout.location_frame, parent, false);
            return new ViewHolder(root);
        }
    }

    /**
     * Serves as the injection target for the frame. Its fields are package-private so the members
     * injector in this package can assign them directly.
     */
    public static class LocationFrameInjected {

        @Inject
        @NonNull
        NKReelLocationManager reelLocationManager;
        @Inject
        @NonNull
        NKPermissionsManager permissionsManager;
    }

    static public class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<LocationFrame> {

        private final TextView locationInfo;
        private final TextView locationPermission;
        private final ImageView locationUpdateIcon;
        private final ImageView locationIcon;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            locationInfo = itemView.findViewById(R.id.locationInfo);
            locationPermission = itemView.findViewById(R.id.locationPermission);
            locationUpdateIcon = itemView.findViewById(R.id.locationUpdateIcon);
            locationIcon = itemView.findViewById(R.id.locationIcon);
            // The listener is set once per holder and reads the frame at tap time through
            // getFrame, so it follows rebinds; with no frame bound a tap does nothing.
            itemView.setOnClickListener(view -> {
                LocationFrame frame = getFrame();
                if (frame != null) {
                    // The itemView context must be a FragmentActivity or this cast throws. ensure
                    // is given the permission and the current addresses, converted with
                    // toObservable, and its results arrive in the two callbacks below.
                    final Disposable subscription = frame.locationFrameInjected.permissionsManager
                            .ensure((FragmentActivity) itemView.getContext()
                                    , frame.locationFrameInjected.reelLocationManager.getCurrentAddresses().toObservable()
                                    , android.Manifest.permission.ACCESS_FINE_LOCATION)
                            .subscribe(address -> {
                                        // An empty list means no address was found; otherwise only
                                        // the first entry is shown.
                                        if (address.isEmpty()) {
                                            setLocationDisabled(R.string.location_trouble_finding);
                                        } else {
                                            setLocationInfo(address.get(0));
                                        }
                                    },
                                    error -> {
                                        // When the permission dialog is hidden, the app settings
                                        // screen is opened instead. Errors of other types not
                                        // listed here are shown as trouble finding the location.
                                        if (error instanceof PermissionDialogHiddenException) {
                                            Intent intent = frame.getIntentHelper()
                                                    .createAppSettingsIntent(null);
                                            if (intent != null) {
                                                itemView.getContext().startActivity(intent);
                                            }
                                        } else if (error instanceof SecurityException) {
                                            setLocationPermissionRequired();
                                        } else if (error instanceof LocationUnavailableException) {
                                            setLocationDisabled(R.string.location_trouble_finding);
                                        } else {
                                            setLocationDisabled(R.string.location_trouble_finding);
                                        }
                                    });

                    // The subscription joins the one from bind in the holder's disposable
                    // container.
                    getDisposable().add(subscription);
                }
            });
        }

        /**
         * Error state: the given string resource becomes the text, and the update icon, permission
         * prompt and location icon are all hidden.
         */
        private void setLocationDisabled(@StringRes int locationText) {
            locationInfo.setText(locationText);
            locationUpdateIcon.setVisibility(View.GONE);
            locationPermission.setVisibility(View.GONE);
            locationIcon.setVisibility(View.GONE);
        }

        private void setLocationInfo(Address address) {
            if (getFrame() != null && getFrame().getParams().getLocation() != null) {
                Text text = getFrame().getParams().getLocation();
                text.setText(address.getAddressLine(0));
                bindTextView(locationInfo, text);
            }
            locationUpdateIcon.setVisibility(View.VISIBLE);
            locationPermission.setVisibility(View.GONE);
            locationIcon.setVisibility(View.GONE);
        }

        /**
         * Permission state: the location_title string becomes the text, the permission prompt and
         * location icon are shown, and the update icon is hidden.
         */
        private void setLocationPermissionRequired() {
            if (getFrame() != null && getFrame().getParams().getLocation() != null) {
                Text text = getFrame().getParams().getLocation();
                text.setText(locationInfo.getContext().getString(R.string.location_title));
                bindTextView(locationInfo, text);
            }
            locationPermission.setVisibility(View.VISIBLE);
            locationIcon.setVisibility(View.VISIBLE);
            locationUpdateIcon.setVisibility(View.GONE);
        }

        @Override
        public void bind(@NonNull final LocationFrame frame) {
            super.bind(frame);
            LocationFrameInjected injected = frame.locationFrameInjected;
            final NKReelLocationManager reelLocationManager = injected.reelLocationManager;

            // Granted with location on subscribes to updates; granted with location off shows the
            // settings-turned-off message; not granted shows the permission state. The itemView
            // context must again be a FragmentActivity.
            if (injected.permissionsManager.isGranted((FragmentActivity) itemView.getContext(),
                    android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (reelLocationManager.isLocationEnabled()) {
                    // Each emission replaces the state shown, and any error switches to the
                    // trouble-finding message.
                    final Disposable subscription = reelLocationManager.getAddressesUpdates()
                            .subscribe(addresses -> {
                                        if (addresses.isEmpty()) {
                                            setLocationDisabled(R.string.location_trouble_finding);
                                        } else {
                                            setLocationInfo(addresses.get(0));
                                        }
                                    },
                                    throwable -> setLocationDisabled(R.string.location_trouble_finding));
                    getDisposable().add(subscription);
                } else {
                    setLocationDisabled(R.string.location_settings_turned_off);
                }
            } else {
                setLocationPermissionRequired();
            }
        }
    }
}
