/*
 * Provides ExifPhotoPresenter by requesting an ExifPhotoPresenterImpl binding from the linker,
 * then passing that binding's instance to the module's provides method, which returns it
 * unchanged. The order matters: attach must run before get, because presenterImplBinding is null
 * until then. getDependencies reports that binding so the graph can link it and check that it
 * exists.
 */
package alface.francisco.exifviewer.modules;

import alface.francisco.exifviewer.presenters.ExifPhotoPresenter;
import alface.francisco.exifviewer.presenters.ExifPhotoPresenterImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Provides the {@link ExifPhotoPresenter} through
 * {@link MainActivityModule#providesExifPhotoPresenter(ExifPhotoPresenterImpl)}.
 */
public final class MainActivityModule$$ModuleAdapter$ProvidesExifPhotoPresenterProvidesAdapter extends ProvidesBinding<ExifPhotoPresenter> implements Provider<ExifPhotoPresenter> {
    private final MainActivityModule module;
    /**
     * Null until attach runs; a get before linking throws NullPointerException.
     */
    private Binding<ExifPhotoPresenterImpl> presenterImplBinding;

    public MainActivityModule$$ModuleAdapter$ProvidesExifPhotoPresenterProvidesAdapter(MainActivityModule module) {
        // false marks this binding as not a singleton, so the graph does not cache the presenter
        // it returns.
        super("alface.francisco.exifviewer.presenters.ExifPhotoPresenter", false, "alface.francisco.exifviewer.modules.MainActivityModule", "providesExifPhotoPresenter");
        this.module = module;
        setLibrary(true);
    }

    @Override public ExifPhotoPresenter get() {
        return module.providesExifPhotoPresenter(presenterImplBinding.get());
    }

    /**
     * Requests the {@link ExifPhotoPresenterImpl} binding from the linker.
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        // The key must name the concrete implementation class. MainActivityModule is passed as the
        // module that needs it, and this class's loader is used to find the binding.
        presenterImplBinding = (Binding<ExifPhotoPresenterImpl>) linker.requestBinding("alface.francisco.exifviewer.presenters.ExifPhotoPresenterImpl", MainActivityModule.class, getClass().getClassLoader());
    }
    /**
     * Adds {@code presenterImplBinding} as a required injection to be satisfied.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Only a get-binding is added; injectMembersBindings stays empty because this provider
        // injects no fields itself.
        getBindings.add(presenterImplBinding);
    }
}
