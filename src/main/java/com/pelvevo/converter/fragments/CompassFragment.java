package com.pelvevo.converter.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.pelvevo.converter.R;
import com.pelvevo.converter.databinding.FragmentCompassBinding;

import java.util.List;

/**
 * The compass page of MyCompassActivity (layout fragment_compass): the dial and the level run on
 * their own sensors; this page shows where the device is. The weather block has no data source
 * and stays hidden.
 */
public class CompassFragment extends Fragment implements LocationListener {

    private FragmentCompassBinding binding;
    private LocationManager locationManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCompassBinding.inflate(inflater, container, false);
        // Location starts only once permission is granted; otherwise in onRequestPermissionsResult
        // under request code 101.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101);
        } else {
            startLocation();
        }
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            } else {
                Toast.makeText(getActivity(), "Permissions Denied!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void startLocation() {
        locationManager = startLocation(requireContext(), this);
    }

    /**
     * Hands the listener the last known location and then the updates of the GPS and network
     * providers that are on; returns the manager, for removeUpdates.
     */
    @SuppressWarnings("MissingPermission")
    public static LocationManager startLocation(Context context, LocationListener listener) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) {
                    listener.onLocationChanged(last);
                }
                locationManager.requestLocationUpdates(provider, 5000, 10, listener);
            }
        }
        return locationManager;
    }

    @Override
    public void onDestroyView() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        if (binding == null) {
            return;
        }
        binding.txtLonLat.setText(getString(R.string.compass_lon_lat, location.getLongitude(), location.getLatitude()));
        binding.txtAltitude.setText(getString(R.string.compass_altitude, location.getAltitude()));
        showAddress(binding.txtAddress, location);
    }

    /** Looks the address up off the main thread and shows its first line, if the Geocoder answers. */
    public static void showAddress(TextView view, Location location) {
        if (!Geocoder.isPresent()) {
            return;
        }
        Geocoder geocoder = new Geocoder(view.getContext());
        new Thread(() -> {
            try {
                List<Address> found = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    String line = found.get(0).getAddressLine(0);
                    view.post(() -> view.setText(line));
                }
            } catch (Exception e) {
                // No network or no service: the address stays as it was.
                e.printStackTrace();
            }
        }).start();
    }

    // Older platforms have these as abstract methods.
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
    }
}
