/*
 * Builds the app-wide Dagger object graph from a single RootModule when the process starts, after
 * starting Crashlytics, then injects the application and its static fields. Activities extend that
 * graph through plusGraph, so onCreate must have run before any plusGraph call.
 */
package alface.francisco.exifviewer;

import alface.francisco.exifviewer.modules.RootModule;

import android.app.Application;

import com.crashlytics.android.Crashlytics;

import dagger.ObjectGraph;

import java.util.List;

public class ExifApplication extends Application {

    ObjectGraph objectGraph;

    private Object[] modules() {
        return new Object[] {
                new RootModule(this)
        };
    }

    public ObjectGraph plusGraph(List modules) {
        return objectGraph.plus(modules.toArray());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Crashlytics.start(this);
        objectGraph = ObjectGraph.create(modules());
        objectGraph.inject(this);
        objectGraph.injectStatics();
    }
}
