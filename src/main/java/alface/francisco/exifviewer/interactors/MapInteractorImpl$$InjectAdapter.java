package alface.francisco.exifviewer.interactors;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binding<MapInteractorImpl>} that creates instances through the injectable constructor.
 */
public final class MapInteractorImpl$$InjectAdapter extends Binding<MapInteractorImpl> implements Provider<MapInteractorImpl> {

    public MapInteractorImpl$$InjectAdapter() {
        // The arguments are the provide key, the "members/" key, and false for non-singleton, so
        // each get() returns a new instance.
        super("alface.francisco.exifviewer.interactors.MapInteractorImpl", "members/alface.francisco.exifviewer.interactors.MapInteractorImpl", false, MapInteractorImpl.class);
    }

    /**
     * Returns a newly-created {@link MapInteractorImpl}.
     */
    @Override public MapInteractorImpl get() {
        return new MapInteractorImpl();
    }
}
