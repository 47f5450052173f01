package cn.fenreria.event;

/**
 * A pick in the item filter: type 1 gem, 2 gem attribute; positions of the game, robot and child picked.
 */
public class GameTypeEvent {
    private int type;
    private int position;
    private int childPosition;
    private int gamePosition;
    private int robotPosition;

    public GameTypeEvent(int type, int position, int childPosition, int gamePosition, int robotPosition) {
        this.type = type;
        this.position = position;
        this.childPosition = childPosition;
        this.gamePosition = gamePosition;
        this.robotPosition = robotPosition;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public int getGamePosition() {
        return gamePosition;
    }

    public int getRobotPosition() {
        return robotPosition;
    }
}
