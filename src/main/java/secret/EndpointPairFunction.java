/*
 * Turns each input into an EndpointPair with a fixed endpoint, where the order field picks which
 * end goes first or makes the pair unordered.
 */
package secret;

import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;

/** Pairs a fixed endpoint with the input; the order field selects direction and kind. */
public final class EndpointPairFunction implements Function {
  public final Object endpoint;
  public final int order;

  public EndpointPairFunction(Object endpoint, int order) {
    this.order = order;
    this.endpoint = endpoint;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.order) {
      case 0:
        // With order 0 the input is the source and the fixed endpoint is the target: input A with
        // endpoint B gives A to B.
        EndpointPair result = EndpointPair.ordered(obj, endpoint);
        return result;
      case 1:
        result = EndpointPair.ordered(endpoint, obj);
        return result;
      case 2:
        // Order 2 expects an EdgeNode: a SelfEdge puts the fixed endpoint first, and any other
        // edge puts the edge's node first.
        EdgeNode edgeNode = (EdgeNode) obj;
        if (edgeNode instanceof SelfEdge) {
          result = EndpointPair.ordered(endpoint, edgeNode.node);
          return result;
        } else {
          result = EndpointPair.ordered(edgeNode.node, endpoint);
          return result;
        }
      default:
        result = EndpointPair.unordered(endpoint, obj);
        return result;
    }
  }
}
