/*
 * Server-side proxy whose three lifecycle handlers each pass their FML event straight to
 * CommonProxy, adding no server-only behaviour of its own.
 */
package welriza.main.proxies;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

public class ServerProxy extends CommonProxy {
    /**
     * FML calls these annotated handlers in the order pre-init, init, then post-init; each super
     * call must stay, or CommonProxy's handler for that stage never runs.
     */
    @Override
    @Mod.PreInit
    public void preInit(FMLPreInitializationEvent event){
        super.preInit(event);
    }

    @Override
    @Mod.Init
    public void init(FMLInitializationEvent event) {
        super.init(event);
    }

    @Override
    @Mod.PostInit
    public void postInit(FMLPostInitializationEvent event){
        super.postInit(event);
    }
}
