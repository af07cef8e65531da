/*
 * Holds the Context passed at construction and offers it as the "ActivityContext"-named Context
 * binding; complete = true means it needs nothing from other modules.
 */
package alface.francisco.exifviewer.modules;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module(complete = true, library = true)
public class BaseActivityModule {

    Context context;

    public BaseActivityModule(Context context) {
        this.context = context;
    }

    @Provides
    @Named("ActivityContext")
    Context provideActivityContext() {
        return this.context;
    }
}
