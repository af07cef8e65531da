/*
 * Holds the Context passed at construction and offers it as the "ApplicationContext"-named Context
 * binding. complete = true means the module resolves everything it needs on its own, and it
 * injects ExifApplication.
 */
package alface.francisco.exifviewer.modules;

import alface.francisco.exifviewer.ExifApplication;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module(complete = true, library = true, injects = {ExifApplication.class})
public class RootModule {

    private Context context;

    public RootModule(Context context) {
        this.context = context;
    }

    @Provides
    @Named("ApplicationContext")
    Context provideApplicationContext() {
        return this.context;
    }
}
