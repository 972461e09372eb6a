package reflect;

/**
 * Interface that adds nothing beyond FunctionMeta.
 */
public interface FunctionDetails extends FunctionMeta {
}
