/*
 * Backs an autocomplete dropdown with a list of place-prediction strings that the caller supplies,
 * not with the ArrayAdapter's own item storage. getCount and getItem read the predictions list
 * directly. The filter does no matching: for any non-null constraint it reports the whole list,
 * then tells the view either to redraw or to drop its data, depending on whether that list has
 * entries.
 */
package alface.francisco.exifviewer.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;

public class PlacesAutoCompleteAdapter extends ArrayAdapter implements Filterable {

    ArrayList predictions = new ArrayList();

    public PlacesAutoCompleteAdapter(Context context, int textViewResourceId, ArrayList predictions) {
        // The superclass gets no items, so its own storage stays empty and all counts and items
        // come from the predictions field.
        super(context, textViewResourceId);
        // Keeps the caller's list by reference, so later changes to that list show up on the next
        // getCount or notify.
        this.predictions = predictions;
    }

    public String getPrediction(int position) {
        // Each element must be a String; any other type throws ClassCastException, and an
        // out-of-range position throws IndexOutOfBoundsException.
        return (String) predictions.get(position);
    }

    @Override
    public int getCount() {
        int count = 0;
        if (predictions != null) {
            count = predictions.size();
        }
        return count;
    }

    @Override
    public Filter getFilter() {
        // The predictions are already loaded, so filtering just republishes them
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint leaves the count at 0, so publishResults takes the invalidate
                // branch.
                if (constraint != null) {
                    filterResults.values = predictions;
                    filterResults.count = predictions.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    @Override
    public Object getItem(int position) {
        return getPrediction(position);
    }
}
