package welriza.main.utils;

import welriza.main.Main;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * This is the class that opens a small UI with a progress bar and a message to keep the user informed.
 */
public class ProgressWindow {

    private JFrame frame;
    private JProgressBar progressBar;
    private JLabel messageLabel;

    public ProgressWindow() {
        // Create and set up the window on the Swing thread
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                createAndShow();
            }

        });
    }

    private void createAndShow() {
        // Create and set up the frame
        frame = new JFrame("WelriZa");
        // The user cannot close the window; only destroy removes it.
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        frame.setSize(450, 100);
        frame.setLocationRelativeTo(null);
        JPanel panel = new JPanel(new BorderLayout(8, 8));
        panel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));

        // Top message label
        messageLabel = new JLabel("Starting...");
        panel.add(messageLabel, BorderLayout.NORTH);

        // Progress bar showing the percentage done
        progressBar = new JProgressBar(0, 100);
        progressBar.setValue(0);
        progressBar.setStringPainted(true);
        panel.add(progressBar, BorderLayout.CENTER);
        frame.getContentPane().add(panel);

        frame.setVisible(true);
    }

    public void update(final int value, final String message) {

        // Queued behind the creation task from the constructor, so the bar and label already exist
        // when this runs.
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                // Clamped to the bar's 0..100 range, e.g. 130 shows 100 and -5 shows 0.
                progressBar.setValue(Math.max(0, Math.min(100, value)));
                // A null message keeps the previous text.
                if(message != null) messageLabel.setText(message);
            }
        });
    }

    public void destroy() {
        // Queued behind the creation task like update, so the frame already exists when this runs.
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                // Any failure while disposing is logged, not rethrown.
                try {
                    frame.dispose();
                } catch (Exception e) {
                    Main.welriZaLogger.severe("Errore fatale Swing:");
                    e.printStackTrace();
                }
            }
        });
    }
}
