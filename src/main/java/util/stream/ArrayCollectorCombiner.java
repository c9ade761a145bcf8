/*
 * Merges two partial lists as a stream combiner, choosing between the two Apache Commons Lang
 * Streams.ArrayCollector classes by kind.
 */
package util.stream;

import java.util.List;
import java.util.function.BinaryOperator;

import org.apache.commons.lang3.stream.Streams;

public final class ArrayCollectorCombiner implements BinaryOperator {
   // selects which ArrayCollector implementation merges the two lists
   public final int kind;

   public ArrayCollectorCombiner(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object left, Object right) {
      switch(this.kind) {
      case 0:
         return Streams.ArrayCollector.a((List)left, (List)right);
      default:
         // Every kind other than 0 takes this branch.
         return org.apache.commons.lang3.Streams.ArrayCollector.a((List)left, (List)right);
      }
   }
}
