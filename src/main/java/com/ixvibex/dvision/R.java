package com.ixvibex.dvision;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int layout_location_entry_values = 2130903040;
        public static final int layout_navigation_time_entry_values = 2130903041;

        private array() {
        }
    }

    public static final class drawable {
        public static final int layout_city_arrival_time = 2131231358;
        public static final int layout_city_battery_hud = 2131231359;
        public static final int layout_city_bluetooth = 2131231360;
        public static final int layout_city_call = 2131231361;
        public static final int layout_city_current_street = 2131231362;
        public static final int layout_city_navigation_command = 2131231363;
        public static final int layout_city_next_street = 2131231364;
        public static final int layout_city_point_distance = 2131231365;
        public static final int layout_city_route_distance = 2131231366;
        public static final int layout_city_route_duration = 2131231367;
        public static final int layout_city_speed = 2131231368;
        public static final int layout_city_speed_limit = 2131231369;
        public static final int layout_city_time = 2131231370;
        public static final int layout_explorer_arrival_time = 2131231371;
        public static final int layout_explorer_battery_hud = 2131231372;
        public static final int layout_explorer_battery_state = 2131231373;
        public static final int layout_explorer_bluetooth = 2131231374;
        public static final int layout_explorer_call = 2131231375;
        public static final int layout_explorer_compass = 2131231376;
        public static final int layout_explorer_navigation_command = 2131231377;
        public static final int layout_explorer_point_distance = 2131231378;
        public static final int layout_explorer_route_distance = 2131231379;
        public static final int layout_explorer_route_duration = 2131231380;
        public static final int layout_explorer_speed = 2131231381;
        public static final int layout_explorer_speed_limit = 2131231382;
        public static final int layout_explorer_time = 2131231383;
        public static final int layout_minimalist_arrival_time = 2131231384;
        public static final int layout_minimalist_battery_hud = 2131231385;
        public static final int layout_minimalist_bluetooth = 2131231386;
        public static final int layout_minimalist_navigation_command = 2131231387;
        public static final int layout_minimalist_point_distance = 2131231388;
        public static final int layout_minimalist_route_distance = 2131231389;
        public static final int layout_minimalist_route_duration = 2131231390;
        public static final int layout_minimalist_speed_limit = 2131231391;
        public static final int layout_minimalist_time = 2131231392;
        public static final int layout_navigator_arrival_time = 2131231393;
        public static final int layout_navigator_battery_hud = 2131231394;
        public static final int layout_navigator_bluetooth = 2131231395;
        public static final int layout_navigator_lane_infos = 2131231396;
        public static final int layout_navigator_navigation_command = 2131231397;
        public static final int layout_navigator_point_distance = 2131231398;
        public static final int layout_navigator_route_distance = 2131231399;
        public static final int layout_navigator_route_duration = 2131231400;
        public static final int layout_navigator_speed = 2131231401;
        public static final int layout_navigator_speed_limit = 2131231402;
        public static final int layout_navigator_time = 2131231403;

        private drawable() {
        }
    }

    public static final class string {
        public static final int key_layout_calimoto_danger_zone_battery_hud = 2131887286;
        public static final int key_layout_calimoto_danger_zone_battery_state = 2131887287;
        public static final int key_layout_calimoto_danger_zone_bluetooth = 2131887288;
        public static final int key_layout_calimoto_danger_zone_radar_trap = 2131887289;
        public static final int key_layout_calimoto_danger_zone_radar_trap_distance = 2131887290;
        public static final int key_layout_calimoto_danger_zone_speed_limit = 2131887291;
        public static final int key_layout_calimoto_danger_zone_time = 2131887292;
        public static final int key_layout_calimoto_navigation_battery_hud = 2131887293;
        public static final int key_layout_calimoto_navigation_battery_state = 2131887294;
        public static final int key_layout_calimoto_navigation_bluetooth = 2131887295;
        public static final int key_layout_calimoto_navigation_navigation_command = 2131887296;
        public static final int key_layout_calimoto_navigation_point_distance = 2131887297;
        public static final int key_layout_calimoto_navigation_text_slots = 2131887298;
        public static final int key_layout_calimoto_navigation_time = 2131887299;
        public static final int key_layout_calimoto_tracking_battery_hud = 2131887300;
        public static final int key_layout_calimoto_tracking_battery_state = 2131887301;
        public static final int key_layout_calimoto_tracking_bluetooth = 2131887302;
        public static final int key_layout_calimoto_tracking_text_slots = 2131887303;
        public static final int key_layout_calimoto_tracking_time = 2131887304;
        public static final int key_layout_city_arrival_time = 2131887305;
        public static final int key_layout_city_battery_hud = 2131887306;
        public static final int key_layout_city_bluetooth = 2131887307;
        public static final int key_layout_city_call = 2131887308;
        public static final int key_layout_city_current_street = 2131887309;
        public static final int key_layout_city_location = 2131887310;
        public static final int key_layout_city_navigation_command = 2131887311;
        public static final int key_layout_city_navigation_time = 2131887312;
        public static final int key_layout_city_next_street = 2131887313;
        public static final int key_layout_city_point_distance = 2131887314;
        public static final int key_layout_city_route_distance = 2131887315;
        public static final int key_layout_city_route_duration = 2131887316;
        public static final int key_layout_city_speed = 2131887317;
        public static final int key_layout_city_speed_limit = 2131887318;
        public static final int key_layout_city_time = 2131887319;
        public static final int key_layout_explorer_arrival_time = 2131887320;
        public static final int key_layout_explorer_battery_hud = 2131887321;
        public static final int key_layout_explorer_battery_state = 2131887322;
        public static final int key_layout_explorer_bluetooth = 2131887323;
        public static final int key_layout_explorer_call = 2131887324;
        public static final int key_layout_explorer_heading = 2131887325;
        public static final int key_layout_explorer_navigation_command = 2131887326;
        public static final int key_layout_explorer_navigation_time = 2131887327;
        public static final int key_layout_explorer_point_distance = 2131887328;
        public static final int key_layout_explorer_route_distance = 2131887329;
        public static final int key_layout_explorer_route_duration = 2131887330;
        public static final int key_layout_explorer_speed = 2131887331;
        public static final int key_layout_explorer_speed_limit = 2131887332;
        public static final int key_layout_explorer_time = 2131887333;
        public static final int key_layout_minimalist_arrival_time = 2131887334;
        public static final int key_layout_minimalist_battery_hud = 2131887335;
        public static final int key_layout_minimalist_bluetooth = 2131887336;
        public static final int key_layout_minimalist_navigation_command = 2131887337;
        public static final int key_layout_minimalist_navigation_time = 2131887338;
        public static final int key_layout_minimalist_point_distance = 2131887339;
        public static final int key_layout_minimalist_route_distance = 2131887340;
        public static final int key_layout_minimalist_route_duration = 2131887341;
        public static final int key_layout_minimalist_speed_limit = 2131887342;
        public static final int key_layout_minimalist_time = 2131887343;
        public static final int key_layout_navigator_arrival_time = 2131887344;
        public static final int key_layout_navigator_battery_hud = 2131887345;
        public static final int key_layout_navigator_bluetooth = 2131887346;
        public static final int key_layout_navigator_lane_infos = 2131887347;
        public static final int key_layout_navigator_navigation_command = 2131887348;
        public static final int key_layout_navigator_navigation_time = 2131887349;
        public static final int key_layout_navigator_point_distance = 2131887350;
        public static final int key_layout_navigator_route_distance = 2131887351;
        public static final int key_layout_navigator_route_duration = 2131887352;
        public static final int key_layout_navigator_speed = 2131887353;
        public static final int key_layout_navigator_speed_limit = 2131887354;
        public static final int key_layout_navigator_time = 2131887355;
        public static final int key_layout_stihl_work_events = 2131887356;
        public static final int value_layout_arrival_time = 2131887602;
        public static final int value_layout_current_street = 2131887603;
        public static final int value_layout_next_street = 2131887604;
        public static final int value_layout_off = 2131887605;
        public static final int value_layout_route_duration = 2131887606;

        private string() {
        }
    }
}
