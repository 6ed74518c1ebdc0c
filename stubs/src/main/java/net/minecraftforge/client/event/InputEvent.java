// Stand-in for Forge's InputEvent: a mouse button event, which a handler may cancel.
package net.minecraftforge.client.event;

/**
 * Any event here can be canceled; Forge throws when a non-cancelable event is canceled.
 */
public class InputEvent {
    private boolean canceled;

    public void setCanceled(boolean canceled) { this.canceled = canceled; }

    public boolean isCanceled() { return canceled; }

    public static class MouseButton extends InputEvent {
        public static class Pre extends MouseButton {
            private final int button;
            private final int action;

            public Pre(int button, int action) {
                this.button = button;
                this.action = action;
            }

            public int getButton() { return button; }

            public int getAction() { return action; }
        }
    }
}
