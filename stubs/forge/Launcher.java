// Stand-in for the part of Forge that loads a mod: creates the @Mod class, sets its @SidedProxy
// fields to the class named for the side, then calls its PreInit, Init and PostInit methods.
// Usage: java forge.Launcher <mod class> client|server <config dir>
package forge;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Launcher {
    public static void main(String[] args) throws Exception {
        load(Class.forName(args[0]), args[1].equals("client"), new File(args[2]));
        System.exit(0);
    }

    public static void load(Class<?> modClass, boolean client, File configDir) throws Exception {
        Object mod = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            SidedProxy sided = field.getAnnotation(SidedProxy.class);
            if (sided != null) {
                field.set(mod, Class.forName(client ? sided.clientSide() : sided.serverSide()).newInstance());
            }
        }
        call(mod, Mod.PreInit.class, new FMLPreInitializationEvent(configDir));
        call(mod, Mod.Init.class, new FMLInitializationEvent());
        call(mod, Mod.PostInit.class, new FMLPostInitializationEvent());
    }

    private static void call(Object mod, Class<? extends Annotation> stage, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(stage)) {
                method.invoke(mod, event);
            }
        }
    }
}
