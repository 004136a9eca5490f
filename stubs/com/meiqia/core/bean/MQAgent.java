// Stand-in for the Meiqia chat SDK's MQAgent (com.meiqia.core.bean): a chat agent (type only).
package com.meiqia.core.bean;

public class MQAgent {
}
