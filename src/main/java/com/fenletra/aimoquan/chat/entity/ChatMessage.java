package com.fenletra.aimoquan.chat.entity;

/**
 * A chat message; type is text or the kind of request (gift, redpacket, video, audio, concubinage).
 */
public class ChatMessage {
    public String fromid;
    public String toid;
    public String type;
    public String content;
}
