/*
 * Holds one shared instance of each handler, created along with this object, and hands it out by
 * HandlerType so callers such as NotMain can cast it to the concrete class.
 */
package github.notjacobdev.handlers;

public class HandlerInstances {


    private ArenaHandler aHandler = new ArenaHandler();
    private FileHandler fHandler = new FileHandler();
    private InstanceHandler iHandler = new InstanceHandler();
    private PlayerHandler pHandler = new PlayerHandler();
    private PoolHandler poHandler = new PoolHandler();
    private QueryHandler qHandler = new QueryHandler();
    private Text text = new Text();
    private TypeHandler tHandler = new TypeHandler();
    

    /**
     * All eight HandlerType constants have a case, so the default null is never reached for them;
     * a null argument throws NullPointerException at the switch.
     */
    public Handler fromEnum(HandlerType h) {
        switch (h) {
            case Arena:
                return aHandler;
            case File:
                return fHandler;
            case Instance:
                return iHandler;
            case Player:
                return pHandler;
            case Pool:
                return poHandler;
            case Query:
                return qHandler;
            case Text:
                return text;
            case Type:
                return tHandler;
            default: 
                return null; // Should not happen
        } 
    }

}
