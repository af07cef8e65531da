/*
 * Dagger binding for MapActivity. attach asks the linker for the MapPresenter binding and the
 * BaseActivity members binding; injectMembers sets the presenter field and then delegates to the
 * base binding; get builds a new MapActivity and injects it. attach must run before get or
 * injectMembers, because both binding fields start null. getDependencies reports both as
 * members-injection dependencies.
 */
package alface.francisco.exifviewer.activities;

import alface.francisco.exifviewer.presenters.MapPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 *
 * Implementation of the {@link dagger.internal.Binding} for injecting {@link alface.francisco.exifviewer.activities.MapActivity}.
 *
 */
public final class MapActivity$$InjectAdapter extends Binding<MapActivity> implements Provider<MapActivity>, MembersInjector<MapActivity> {
    private Binding<MapPresenter> presenterBinding;
    private Binding<BaseActivity> baseBinding;

    public MapActivity$$InjectAdapter() {
        // The first key is the provide key and the second the members-injection key; false marks
        // the binding as not a singleton.
        super("alface.francisco.exifviewer.activities.MapActivity", "members/alface.francisco.exifviewer.activities.MapActivity", false, MapActivity.class);
    }

    @Override
    public MapActivity get() {
        MapActivity result = new MapActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(final MapActivity object) {
        object.presenter = presenterBinding.get();
        baseBinding.injectMembers(object);
    }

    @Override
    public void attach(final Linker linker) {
        presenterBinding = (Binding<MapPresenter>) linker.requestBinding("alface.francisco.exifviewer.presenters.MapPresenter", MapActivity.class, getClass().getClassLoader());
        // Passing false for mustHaveInjections lets the BaseActivity members binding exist even
        // though that class declares no injected fields.
        baseBinding = (Binding<BaseActivity>) linker.requestBinding("members/alface.francisco.exifviewer.activities.BaseActivity", MapActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(final Set getBindings, final Set injectMembersBindings) {
        injectMembersBindings.add(presenterBinding);
        injectMembersBindings.add(baseBinding);
    }
}
