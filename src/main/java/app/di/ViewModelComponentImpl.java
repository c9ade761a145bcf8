package app.di;

import app.components.ViewModelComponent;
import app.generated.HasGeneratedComponent;

/**
 * Builds ten ViewModelSwitch providers with ids 0 to 9, each tied to the application component and
 * to this instance.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, HasGeneratedComponent {
    public final AppComponent appComponent;
    public final ViewModelSwitch provider0;
    public final ViewModelSwitch provider1;
    public final ViewModelSwitch provider2;
    public final ViewModelSwitch provider3;
    public final ViewModelSwitch provider4;
    public final ViewModelSwitch provider5;
    public final ViewModelSwitch provider6;
    public final ViewModelSwitch provider7;
    public final ViewModelSwitch provider8;
    public final ViewModelSwitch provider9;

    public ViewModelComponentImpl(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        // this is handed out before the constructor ends, so a switch that reads this component's
        // providers while it is being built sees the later ones still null.
        provider0 = new ViewModelSwitch(appComponent, this, 0);
        provider1 = new ViewModelSwitch(appComponent, this, 1);
        provider2 = new ViewModelSwitch(appComponent, this, 2);
        provider3 = new ViewModelSwitch(appComponent, this, 3);
        provider4 = new ViewModelSwitch(appComponent, this, 4);
        provider5 = new ViewModelSwitch(appComponent, this, 5);
        provider6 = new ViewModelSwitch(appComponent, this, 6);
        provider7 = new ViewModelSwitch(appComponent, this, 7);
        provider8 = new ViewModelSwitch(appComponent, this, 8);
        provider9 = new ViewModelSwitch(appComponent, this, 9);
    }
}
