/*
 * Resolves location text two ways. fetchPlacePredictions calls a Places autocomplete web endpoint
 * over HTTP and returns the prediction descriptions. geocodeAddress turns an address into
 * coordinates with the platform Geocoder. Both block on I/O.
 */
package alface.francisco.exifviewer.utils;

import alface.francisco.exifviewer.entities.LocationAddress;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlacesUtils {

    /**
     * Makes an HTTP request to get place predictions
     */
    public static ArrayList fetchPlacePredictions(final String input, final Context context) {
        // Returned empty when there is no network or on a URL or I/O error; a JSON error keeps
        // whatever descriptions were added before it.
        ArrayList resultList = new ArrayList();
        if (NetWorkUtils.isNetworkAvailable(context)) {
            HttpURLConnection conn = null;
            StringBuilder jsonResults = new StringBuilder();
            try {
                String key = "YOUR_PLACES_API_KEY";
                String encoding = "utf8";
                String language = "es";
                String types = "geocode";
                // The system property places.autocomplete.url can replace the base endpoint; the
                // query asks for geocode-type results in Spanish.
                StringBuilder sb = new StringBuilder(
                        System.getProperty("places.autocomplete.url", "https://maps.googleapis.com/maps/api/place/autocomplete/json")
                                + "?types="+types+"&language=" + language);
                // URL-encoding the input keeps spaces and symbols from breaking the query; an
                // unsupported charset name throws UnsupportedEncodingException, an IOException, so
                // it returns the empty list.
                sb.append("&input=").append(URLEncoder.encode(input, encoding));
                sb.append("&key=").append(key);
                sb.append("&sensor=true");
                URL url = new URL(sb.toString());
                conn = (HttpURLConnection) url.openConnection();
                InputStreamReader in = new InputStreamReader(conn.getInputStream());

                // Load the results into a StringBuilder
                int read;
                char[] buff = new char[1024];
                // Reads 1024-char chunks until -1 marks end of stream, appending only the count
                // actually read.
                while ((read = in.read(buff)) != -1) {
                    jsonResults.append(buff, 0, read);
                }
            } catch (MalformedURLException e) {
                Log.e("ExampleApp", "Error processing Places API URL", e);

                return resultList;
            } catch (IOException e) {
                Log.e("ExampleApp", "Error connecting to Places API", e);
                return resultList;
            } finally {
                // Runs on success and on both early returns, so the connection is always released.
                if (conn != null) {
                    conn.disconnect();
                }
            }
            try {
                // Create a JSON object hierarchy from the results
                JSONObject jsonObj = new JSONObject(jsonResults.toString());
                // A body without "predictions", such as an error reply, throws JSONException,
                // which is caught below.
                JSONArray predsJsonArray = jsonObj.getJSONArray("predictions");

                // Extract the Place descriptions from the results
                resultList = new ArrayList(predsJsonArray.length());
                for (int i = 0; i < predsJsonArray.length(); i++) {
                    resultList.add(predsJsonArray.getJSONObject(i).getString("description"));
                }
            } catch (JSONException e) {
                Log.e("ExampleApp", "Cannot process JSON results", e);
            }
        }else{
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Toasts must be shown on the UI thread, hence runOnUiThread, which requires
                    // the context to be an Activity.
                    Toast.makeText(context, "You haven´t got internet connection", Toast.LENGTH_SHORT).show();
                }
            });
        }
        return resultList;
    }

    public static LocationAddress geocodeAddress(String address, Context context) throws IOException {
        LocationAddress newAddress;
        Geocoder geocoder = new Geocoder(context);
        // A limit of 1 keeps only the best match; Geocoder I/O failures propagate to the caller as
        // IOException.
        List<Address> addresses = geocoder.getFromLocationName(address, 1);
        if(addresses.size() > 0) {
            // Keeps the caller's query text together with the first match's latitude and
            // longitude; no match returns null instead.
            newAddress = new LocationAddress(address,addresses.get(0).getLatitude(),addresses.get(0).getLongitude());
        }else{
            newAddress = null;
        }
        return newAddress;
    }
}
