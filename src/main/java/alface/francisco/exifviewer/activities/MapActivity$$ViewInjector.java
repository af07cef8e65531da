/*
 * ButterKnife injector that looks up three required views by id in the source and stores them in
 * MapActivity's ad view, toolbar and crouton container fields; reset nulls the same fields. The
 * Object overloads cast and forward to the typed methods, so any other target type throws
 * ClassCastException.
 */
package alface.francisco.exifviewer.activities;

import alface.francisco.exifviewer.R;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;

public class MapActivity$$ViewInjector implements ButterKnife.Injector {
  
  public void inject(final ButterKnife.Finder finder, final MapActivity target, final Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, and castView checks the view's type against the field.
    view = finder.castView(finder.findRequiredView(source, R.id.adMapView, "field 'mMapAdView'"), R.id.adMapView, "field 'mMapAdView'");
    target.mMapAdView = (AdView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) view;
    view = finder.castView(finder.findRequiredView(source, R.id.crouton, "field 'mCrouton'"), R.id.crouton, "field 'mCrouton'");
    target.mCrouton = (FrameLayout) view;
  }
  
  @Override public void inject(final ButterKnife.Finder finder, final Object target, final Object source) {
    inject(finder, (MapActivity) target, source);
  }
  
  public void reset(MapActivity target) {
    target.mMapAdView = null;
    target.mToolbar = null;
    target.mCrouton = null;
  }
  
  public void reset(Object target) {
    reset((MapActivity) target);
  }
}
