package unnamed;

/**
 * Three display defaults: first the width and second the height in pixels, third the refresh
 * rate.
 */
public final class ApprovalFinishBlock {
    public final Integer first;
    public final Integer second;
    public final Object third;

    public ApprovalFinishBlock(Integer first, Integer second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
