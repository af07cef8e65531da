/*
 * Registers MainActivityModule with the graph. It names MainActivity as the class whose fields get
 * injected, and it adds two provides bindings, one for ExifPhotoPresenter and one for
 * ExifInteractor. Both provides adapters share the same module instance.
 */
package alface.francisco.exifviewer.modules;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and its bindings.
 */
public final class MainActivityModule$$ModuleAdapter extends ModuleAdapter<MainActivityModule> {
    /**
     * The "members/" prefix marks a members-injection key, meaning MainActivity's injected fields
     * rather than a provided MainActivity.
     */
    private static final String[] INJECTS = { "members/alface.francisco.exifviewer.activities.MainActivity" };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { };

    public MainActivityModule$$ModuleAdapter() {
        // The sixth argument, false, matches complete = false, so dependencies of these bindings
        // may come from other modules.
        super(MainActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override public void getBindings(BindingsGroup map, MainActivityModule module) {
        map.contributeProvidesBinding("alface.francisco.exifviewer.presenters.ExifPhotoPresenter", new MainActivityModule$$ModuleAdapter$ProvidesExifPhotoPresenterProvidesAdapter(module));
        map.contributeProvidesBinding("alface.francisco.exifviewer.interactors.ExifInteractor", new MainActivityModule$$ModuleAdapter$ProvidesLoadExifInteractorProvidesAdapter(module));
    }
}
