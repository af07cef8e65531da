/*
 * Gives each activity its own Dagger graph: the subclass supplies a list of modules,
 * BaseActivityModule is appended, and the result extends the application graph before this
 * activity is injected. Injection happens inside onCreate, so subclasses can use injected fields
 * only after calling super.onCreate.
 */
package alface.francisco.exifviewer.activities;

import alface.francisco.exifviewer.ExifApplication;
import alface.francisco.exifviewer.modules.BaseActivityModule;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import dagger.ObjectGraph;

import java.util.List;

public abstract class BaseActivity extends ActionBarActivity {

    private ObjectGraph objectGraph;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ExifApplication application = (ExifApplication) getApplication();
        final List modules = createModules();
        modules.add(new BaseActivityModule(this));
        objectGraph = application.plusGraph(modules);
        objectGraph.inject(this);
    }

    /**
     * The returned list must accept add, since onCreate appends to it.
     */
    protected abstract List createModules();
}
