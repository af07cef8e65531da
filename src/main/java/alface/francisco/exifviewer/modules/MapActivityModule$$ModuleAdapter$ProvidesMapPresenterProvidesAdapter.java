/*
 * Provides MapPresenter by requesting the MapPresenterImpl binding while linking, then returning
 * that binding's instance through the module's provides method. get depends on attach having run
 * first, since the field is null before that. getDependencies hands the binding to the graph so it
 * can be checked along with the other bindings.
 */
package alface.francisco.exifviewer.modules;

import alface.francisco.exifviewer.presenters.MapPresenter;
import alface.francisco.exifviewer.presenters.MapPresenterImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Provides the {@link MapPresenter} through
 * {@link MapActivityModule#providesMapPresenter(MapPresenterImpl)}.
 */
public final class MapActivityModule$$ModuleAdapter$ProvidesMapPresenterProvidesAdapter extends ProvidesBinding<MapPresenter> implements Provider<MapPresenter> {
    private final MapActivityModule module;
    /**
     * Set only in attach, and needed by get.
     */
    private Binding<MapPresenterImpl> presenterImplBinding;

    public MapActivityModule$$ModuleAdapter$ProvidesMapPresenterProvidesAdapter(MapActivityModule module) {
        // The interface name serves as the key that the module adapter also uses; false means each
        // get goes through the binding again rather than a cached instance.
        super("alface.francisco.exifviewer.presenters.MapPresenter", false, "alface.francisco.exifviewer.modules.MapActivityModule", "providesMapPresenter");
        this.module = module;
        setLibrary(true);
    }

    @Override public MapPresenter get() {
        return module.providesMapPresenter(presenterImplBinding.get());
    }

    /**
     * Requests the {@link MapPresenterImpl} binding from the linker.
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        // The key names the implementation class; MapActivityModule is recorded as the module that
        // requires it.
        presenterImplBinding = (Binding<MapPresenterImpl>) linker.requestBinding("alface.francisco.exifviewer.presenters.MapPresenterImpl", MapActivityModule.class, getClass().getClassLoader());
    }
    /**
     * Adds {@code presenterImplBinding} as a required injection to be satisfied.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Only a get-binding dependency is reported, since this adapter injects no fields of its
        // own.
        getBindings.add(presenterImplBinding);
    }
}
