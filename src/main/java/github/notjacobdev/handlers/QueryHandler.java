/*
 * Holds every open DuelQuery; a query adds itself when built and removes itself on accept.
 */
package github.notjacobdev.handlers;

import github.notjacobdev.objects.DuelQuery;

import java.util.ArrayList;
import java.util.Collection;

public class QueryHandler extends Handler {

    public Collection<DuelQuery> querymap = new ArrayList<>();

}
