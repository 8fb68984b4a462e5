package github.notjacobdev.handlers;

/**
 * Each constant needs a matching case in HandlerInstances.fromEnum.
 */
public enum HandlerType {
  
  // Enum of handler names
    
    Arena, File, Instance, Player, Pool, Query, Text, Type

}
