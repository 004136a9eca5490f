// Stand-in for the Meiqia chat SDK's MQMessage (com.meiqia.core.bean): a chat message (type only).
package com.meiqia.core.bean;

public class MQMessage {
}
