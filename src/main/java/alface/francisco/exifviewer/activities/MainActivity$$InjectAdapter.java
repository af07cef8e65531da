/*
 * Provides and injects MainActivity for Dagger. attach asks the linker for the presenter binding
 * and the BaseActivity members binding. injectMembers sets mExifPhotoPresenter and then lets the
 * base-class binding fill inherited fields, and get builds a new activity and injects it the same
 * way. attach must run before get or injectMembers, because both bindings are null until then.
 */
package alface.francisco.exifviewer.activities;

import alface.francisco.exifviewer.presenters.ExifPhotoPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MainActivity$$InjectAdapter extends Binding<MainActivity>
  implements MembersInjector<MainActivity>, Provider<MainActivity>
{
  private Binding<ExifPhotoPresenter> presenter;
  private Binding<BaseActivity> supertype;

  public MainActivity$$InjectAdapter()
  {
    // The first key is the provide key and the second is the members key; false marks the binding
    // as not a singleton, so each get builds a new activity.
    super("alface.francisco.exifviewer.activities.MainActivity", "members/alface.francisco.exifviewer.activities.MainActivity", false, MainActivity.class);
  }

  @Override
  public MainActivity get()
  {
    MainActivity activity = new MainActivity();
    injectMembers(activity);
    return activity;
  }

  @Override
  public void injectMembers(MainActivity activity)
  {
    activity.mExifPhotoPresenter = this.presenter.get();
    // The activity's own field is set first, then the BaseActivity binding fills the injected
    // fields declared higher up.
    this.supertype.injectMembers(activity);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker)
  {
    this.presenter = (Binding<ExifPhotoPresenter>) linker.requestBinding("alface.francisco.exifviewer.presenters.ExifPhotoPresenter", MainActivity.class, getClass().getClassLoader());
    this.supertype = (Binding<BaseActivity>) linker.requestBinding("members/alface.francisco.exifviewer.activities.BaseActivity", MainActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    injectMembersBindings.add(this.presenter);
    injectMembersBindings.add(this.supertype);
  }
}
