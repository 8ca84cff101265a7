/*
 * Gives each message kind a fixed int code, with UNKNOWN at -1, and converts both ways through
 * static helpers.
 */
package com.brivono.merchant.data.model.chat;

public enum MessageType {
  TEXT(0),
  MEDIA(1),
  VIDEO(2),
  UNKNOWN(-1);

  private int value;

  MessageType(int valueTemp) {
    value = valueTemp;
  }

  public static int getValue(MessageType messageType) {
    // Null maps to -1, UNKNOWN's code, so fromValue(getValue(null)) returns UNKNOWN.
    return messageType != null ? messageType.value : -1;
  }

  public static MessageType fromValue(int value) {
    for (MessageType messageTypeTemp : MessageType.values()) {
      if (messageTypeTemp.value == value) {
        return messageTypeTemp;
      }
    }
    // Codes outside 0, 1, 2 and -1 return null, not UNKNOWN.
    return null;
  }
}
