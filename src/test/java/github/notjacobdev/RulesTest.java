/*
 * Tests the refusals and recoveries the duel flow rests on: an accept with no free arena fails and
 * works once the arena is freed, and each command misuse gets its own message.
 */
package github.notjacobdev;

import static org.junit.jupiter.api.Assertions.*;

import github.notjacobdev.util.HandlerUtil;

import org.junit.jupiter.api.Test;

/**
 * The rules and error paths the jobs rest on.
 */
class RulesTest extends ServerTest {

    /**
     * Only a1 exists and Ann and Bob hold it, so Di's accept fails and Di stays out of a duel;
     * after Bob leaves and 61 ticks pass, the same request is accepted and Di's instance is a1's
     * current one.
     */
    @Test
    void noFreeArenaThenTheFreedOneIsUsedAgain() {
        duel();
        run("join Cy notduels.duel", "join Di notduels.duel", "Cy /duel Di kit", "Di /accept Cy");
        assertEquals("No arena is free right now!", last("Di"));
        assertFalse(cache("Di").getInDuel());
        run("Bob /dleave");
        server.tick(61);
        run("Di /accept Cy");
        assertTrue(cache("Di").getInDuel());
        assertSame(cache("Di").getInstance(), HandlerUtil.arenaFromString("a1").getCurrentInstance());
    }

    @Test
    void commandMistakes() {
        run("join Ann op", "join Bob notduels.duel notduels.queue", "Bob /settype kit");
        assertEquals("You do not have permission to do that!", last("Bob"));
        type("Ann", "kit");
        // Each pair is a command Bob sends and the last message he must get; the command also
        // labels the assertion.
        String[][] cases = {
            {"/duel", "Usage: /duel (player) (type)"},
            {"/duel Zed kit", "That player is not online!"},
            {"/duel Bob kit", "You cannot duel yourself!"},
            {"/duel Ann nope", "That duel type does not exist!"},
            {"/duelqueue nope", "That queue does not exist!"},
            {"/accept Ann", "You have no duel request from Ann!"},
            {"/dleave", "You are not in a duel!"},
        };
        for (String[] c : cases) {
            run("Bob " + c[0]);
            assertEquals(c[1], last("Bob"), c[0]);
        }
        // Joining the same queue a second time is refused with its own message.
        run("Bob /duelqueue kit", "Bob /duelqueue kit");
        assertEquals("You are already in the kit queue!", last("Bob"));
    }
}
