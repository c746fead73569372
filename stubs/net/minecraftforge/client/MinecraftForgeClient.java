// Stand-in for Forge's client hooks: preloadTexture reads the image from the classpath, as the
// game does, and reports a texture it cannot load instead of throwing.
package net.minecraftforge.client;

import javax.imageio.ImageIO;

public class MinecraftForgeClient {
    public static void preloadTexture(String texture) {
        try {
            ImageIO.read(MinecraftForgeClient.class.getResource(texture));
        } catch (Exception e) {
            System.err.println("Texture non caricata: " + texture + " (" + e + ")");
        }
    }
}
