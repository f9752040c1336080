package skip.ui;

import kotlin.jvm.functions.Function0;

/**
 * Turns a PrimitiveButtonStyleConfiguration into a no-argument action. When invoked, it runs the
 * Button configuration action selected by kind: configurationActionPrimary for 0,
 * configurationActionSecondary for anything else.
 */
public final class ButtonConfigurationFunction implements Function0 {
    public final int kind;
    public final PrimitiveButtonStyleConfiguration configuration;

    public ButtonConfigurationFunction(final PrimitiveButtonStyleConfiguration configuration, final int kind) {
        this.kind = kind;
        this.configuration = configuration;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                return Button.configurationActionPrimary(configuration);
            default:
                return Button.configurationActionSecondary(configuration);
        }
    }
}
