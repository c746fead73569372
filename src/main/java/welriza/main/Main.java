package welriza.main;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import welriza.main.proxies.CommonProxy;

import java.util.logging.Logger;

/**
 * The mod class that Forge loads. Each lifecycle stage is handed to the proxy of the side it runs on.
 */
@Mod(modid = "WelriZa")
public class Main {
    @SidedProxy(clientSide = "welriza.main.proxies.ClientProxy", serverSide = "welriza.main.proxies.ServerProxy")
    public static CommonProxy proxy;

    public static Logger welriZaLogger = Logger.getLogger("WelriZa");

    @Mod.PreInit
    public void preInit(FMLPreInitializationEvent event) {
        proxy.preInit(event);
    }

    @Mod.Init
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }

    @Mod.PostInit
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
    }
}
