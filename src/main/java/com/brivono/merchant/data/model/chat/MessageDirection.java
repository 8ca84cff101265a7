/*
 * Pairs each message side with a fixed int, SENT 0 and RECEIVED 1, and converts both ways through
 * static helpers.
 */
package com.brivono.merchant.data.model.chat;

public enum MessageDirection {
  SENT(0),
  RECEIVED(1);

  private int value;

  MessageDirection(int valueTemp) {
    value = valueTemp;
  }

  /**
   * Unlike MessageType.getValue, a null direction here throws NullPointerException.
   */
  public static int getValue(MessageDirection direction) {
    return direction.value;
  }

  public static MessageDirection fromValue(int value) {
    for (MessageDirection messageDirectionTemp : MessageDirection.values()) {
      if (messageDirectionTemp.value == value) {
        return messageDirectionTemp;
      }
    }
    // Any int other than 0 or 1 yields null.
    return null;
  }
}
