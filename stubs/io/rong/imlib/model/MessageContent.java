// Stand-in for the RongCloud IM client (io.rong.imlib.model.MessageContent): the content of a message.
package io.rong.imlib.model;

public abstract class MessageContent {
}
