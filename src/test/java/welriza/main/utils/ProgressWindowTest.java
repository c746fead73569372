/*
 * Checks that ProgressWindow calls made before the Swing thread can build the window still take
 * effect. The test expects an over-range value to show as 100, a null text to keep the last label,
 * and the frame to end disposed.
 */
package welriza.main.utils;

import welriza.main.Helpers;

import java.awt.Frame;
import java.util.concurrent.CountDownLatch;

import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ProgressWindowTest {

    @Test
    public void openUpdateAndDestroyRightAway() throws Exception {
        // Holds the Swing thread, so that destroy comes before the window is created.
        final CountDownLatch hold = new CountDownLatch(1);
        // The task blocks the Swing thread, so whatever ProgressWindow queues waits behind it.
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                try {
                    hold.await();
                } catch (InterruptedException e) {
                    // run cannot throw a checked exception, so the interrupt is wrapped.
                    throw new RuntimeException(e);
                }
            }
        });
        ProgressWindow window = new ProgressWindow();
        window.update(20, "Scarico");
        // Expected result: 130 shows as 100, and the null text leaves "Scarico" in place.
        window.update(130, null);
        window.destroy();
        // Releases the Swing thread; waitForSwing then lets every queued task run.
        hold.countDown();
        Helpers.waitForSwing();

        Frame frame = Helpers.frame("WelriZa");
        assertEquals(100, Helpers.find(frame, JProgressBar.class).getValue());
        assertEquals("Scarico", Helpers.find(frame, JLabel.class).getText());
        // Not displayable means destroy disposed the frame.
        assertFalse(frame.isDisplayable());
    }
}
