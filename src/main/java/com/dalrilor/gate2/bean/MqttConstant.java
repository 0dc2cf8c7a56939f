/*
 * Gathers MQTT action names, topic strings, and the command type codes 1 to 3 with their
 * descriptions.
 */
package com.dalrilor.gate2.bean;

public class MqttConstant {
    public static final String ACTION_DEVICES_ONLINE = "ACTION_DEVICES_ONLINE";
    public static final String ACTION_MESSAGE_STATUS = "ACTION_MESSAGE_STATUS";
    public static final String ACTION_NEW_MESSAGE = "ACTION_NEW_MESSAGE";
    /**
     * The command and get-state topics end with a slash, while the notify topic does not.
     */
    public static final String TOPIC_COMMAND = "/_dispatch/command/";
    public static final String TOPIC_GET_STATE = "/_dispatch/_get_state/";
    public static final String TOPIC_NOTIFY = "/_dispatch/notify";

    public enum CommandType {
        MESSAGE_NEW(1, "新消息"),
        DEVICES_ONLINE(2, "设备上下线"),
        MESSAGE_SEND_STATUS(3, "消息发送状态更新");

        private String desc;

        private int type;

        /**
         * Type codes are stored as given, and nothing here maps a code back to a constant.
         */
        CommandType(int type, String desc){
            this.type = type;
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        public int getType() {
            return type;
        }
    }
}
