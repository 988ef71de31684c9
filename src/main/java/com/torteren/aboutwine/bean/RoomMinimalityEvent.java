package com.torteren.aboutwine.bean;

/**
 * Posted by a room screen. closeRoomFloat true: the room was minimised and MainActivity shows the
 * float; false: the room is gone and the float is torn down.
 */
public class RoomMinimalityEvent {

    /**
     * All fields are final, so a posted event can't change on the way to its listeners.
     */
    private final int roomType;
    private final boolean closeRoomFloat;
    private final boolean anchor;
    private final String roomImageFM;

    /**
     * @param roomType 1 voice room, 2 video room
     * @param anchor whether the user is the room's anchor
     * @param roomImageFM the room's cover URL ("" for none)
     */
    public RoomMinimalityEvent(int roomType, boolean closeRoomFloat, boolean anchor, String roomImageFM) {
        this.roomType = roomType;
        this.closeRoomFloat = closeRoomFloat;
        this.anchor = anchor;
        // Kept as given. Callers pass "" rather than null for a room with no cover.
        this.roomImageFM = roomImageFM;
    }

    public int getRoomType() {
        return roomType;
    }

    public boolean isCloseRoomFloat() {
        return closeRoomFloat;
    }

    public boolean isAnchor() {
        return anchor;
    }

    public String getRoomImageFM() {
        return roomImageFM;
    }
}
