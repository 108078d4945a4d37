/*
 * Holds identifiers for array resources, with type byte 0x03, which code passes to the Resources
 * array getters to read the values.
 */
package com.garreza.portraitai;

public final class R$array {

    public static final int al_exo_playback_speeds = 0x7f030000;
    public static final int al_exo_speed_multiplied_by_100 = 0x7f030001;
    public static final int exo_controls_playback_speeds = 0x7f030006;
    public static final int huawei_module_network_services = 0x7f030009;
}
