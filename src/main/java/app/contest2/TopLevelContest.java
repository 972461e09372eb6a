/*
 * Adapts a generated ContestTopLevel model into a serializable contest item whose uid and display
 * name come straight from the model's uid and title. The constructor also builds a ControlQuestion
 * when the model carries one and keeps it in a field. The other methods are read-only views of the
 * model: start and end times turned from seconds into Dates, a null-safe finished flag, and
 * getRankFor, which returns the model's rank only when the metric picked by a ContestScoreType is
 * positive.
 */
package app.contest2;

import android.content.Context;

import question.ControlQuestion;

import io.swagger.client.model.ContestTopLevel;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public final class TopLevelContest implements app.contest2.ContestItem2, Serializable {
    /**
     * Source for every getter; its uid and title must be non-null before getUid2 or getDisplayName
     * is called, or those throw NullPointerException.
     */
    public final ContestTopLevel topLevel;
    /**
     * Null when the model has no control question; it is set once in the constructor and not
     * rebuilt afterwards.
     */
    public final ControlQuestion controlQuestion;

    public TopLevelContest(ContestTopLevel topLevel) {
        this.topLevel = topLevel;
        // The getter is read twice, and requireNonNull makes a null on the second read throw
        // instead of reaching the ControlQuestion constructor.
        this.controlQuestion = topLevel.getControlQuestion() != null ? new ControlQuestion(Objects.requireNonNull(topLevel.getControlQuestion()), 1) : null;
    }

    @Override
    public int getUid2() {
        Number uid = this.topLevel.getUid();
        Objects.requireNonNull(uid);
        return uid.intValue();
    }

    @Override
    public String getDisplayName(Context context) {
        String title = topLevel.getTitle();
        Objects.requireNonNull(title);
        return title;
    }

    // End time is given in seconds.
    public final Date getEndDate() {
        if (topLevel.getEndTime() != null) {
            // intValue drops any fraction before scaling, and multiplying by 1000L makes the
            // product a long: 1,700,000,000 s becomes 1,700,000,000,000 ms, which would overflow
            // an int multiplication.
            return new Date(topLevel.getEndTime().intValue() * 1000L);
        }
        return null;
    }

    public final boolean isFinished() {
        // A missing flag counts as not finished; unboxing happens only after the null check.
        Boolean isFinished = topLevel.isIsFinished();
        return isFinished != null && isFinished;
    }

    // The rank is only returned when the value for the given score type is positive.
    public final Integer getRankFor(ContestScoreType scoreType) {
        // Dispatches on the constant's ordinal, so the mapping depends on ContestScoreType's
        // declaration order: inserting or reordering constants there changes which metric each
        // case checks. Ordinals 6, 7, 10, 11 and anything above 23 have no case and fall to
        // default.
        switch (scoreType.ordinal()) {
            // Each case follows one pattern: read one metric, treat null as 0, and return the
            // model's single rank only if the value is above zero; the !(x > 0) form also rejects
            // NaN. The metric only gates the result, so totalKm of 0 or null yields null, while
            // 12.5 yields getRank().
            case 0:
                Float totalKm = this.topLevel.getTotalKm();
                float totalKmValue = totalKm != null ? totalKm : 0.0F;
                if (!(totalKmValue > 0)) return null;
                return this.topLevel.getRank();
            case 1:
                Float totalKmInsideBoundary = this.topLevel.getTotalKmInsideBoundary();
                float totalKmInsideBoundaryValue = totalKmInsideBoundary != null ? totalKmInsideBoundary : 0.0F;
                if (!(totalKmInsideBoundaryValue > 0)) return null;
                return this.topLevel.getRank();
            case 2:
                Float kmPerPeople = this.topLevel.getKmPerPeople();
                float kmPerPeopleValue = kmPerPeople != null ? kmPerPeople : 0.0F;
                if (!(kmPerPeopleValue > 0)) return null;
                return this.topLevel.getRank();
            case 3:
                Float kmPerPeopleInsideBoundary = this.topLevel.getKmPerPeopleInsideBoundary();
                float kmPerPeopleInsideBoundaryValue = kmPerPeopleInsideBoundary != null ? kmPerPeopleInsideBoundary : 0.0F;
                if (!(kmPerPeopleInsideBoundaryValue > 0)) return null;
                return this.topLevel.getRank();
            case 4:
                Float kmPerMember = this.topLevel.getKmPerMember();
                float kmPerMemberValue = kmPerMember != null ? kmPerMember : 0.0F;
                if (!(kmPerMemberValue > 0)) return null;
                return this.topLevel.getRank();
            case 5:
                Float kmPerMemberInsideBoundary = this.topLevel.getKmPerMemberInsideBoundary();
                float kmPerMemberInsideBoundaryValue = kmPerMemberInsideBoundary != null ? kmPerMemberInsideBoundary : 0.0F;
                if (!(kmPerMemberInsideBoundaryValue > 0)) return null;
                return this.topLevel.getRank();
            case 8:
                Float kmPerActiveMember = this.topLevel.getKmPerActiveMember();
                float kmPerActiveMemberValue = kmPerActiveMember != null ? kmPerActiveMember : 0.0F;
                if (!(kmPerActiveMemberValue > 0)) return null;
                return this.topLevel.getRank();
            case 9:
                Float kmPerActiveMemberInsideBoundary = this.topLevel.getKmPerActiveMemberInsideBoundary();
                float kmPerActiveMemberInsideBoundaryValue = kmPerActiveMemberInsideBoundary != null ? kmPerActiveMemberInsideBoundary : 0.0F;
                if (!(kmPerActiveMemberInsideBoundaryValue > 0)) return null;
                return this.topLevel.getRank();
            // Ordinals 12 to 19 check the proportional forms of the earlier distance metrics, each
            // gated on its own value but returning the same rank.
            case 12:
                Float totalKmProportional = this.topLevel.getTotalKmProportional();
                float totalKmProportionalValue = totalKmProportional != null ? totalKmProportional : 0.0F;
                if (!(totalKmProportionalValue > 0)) return null;
                return this.topLevel.getRank();
            case 13:
                Float totalKmInsideBoundaryProportional = this.topLevel.getTotalKmInsideBoundaryProportional();
                float totalKmInsideBoundaryProportionalValue = totalKmInsideBoundaryProportional != null ? totalKmInsideBoundaryProportional : 0.0F;
                if (!(totalKmInsideBoundaryProportionalValue > 0)) return null;
                return this.topLevel.getRank();
            case 14:
                Float kmPerPeopleProportional = this.topLevel.getKmPerPeopleProportional();
                float kmPerPeopleProportionalValue = kmPerPeopleProportional != null ? kmPerPeopleProportional : 0.0F;
                if (!(kmPerPeopleProportionalValue > 0)) return null;
                return this.topLevel.getRank();
            case 15:
                Float kmPerPeopleInsideBoundaryProportional = this.topLevel.getKmPerPeopleInsideBoundaryProportional();
                float kmPerPeopleInsideBoundaryProportionalValue = kmPerPeopleInsideBoundaryProportional != null ? kmPerPeopleInsideBoundaryProportional : 0.0F;
                if (!(kmPerPeopleInsideBoundaryProportionalValue > 0)) return null;
                return this.topLevel.getRank();
            case 16:
                Float kmPerMemberProportional = this.topLevel.getKmPerMemberProportional();
                float kmPerMemberProportionalValue = kmPerMemberProportional != null ? kmPerMemberProportional : 0.0F;
                if (!(kmPerMemberProportionalValue > 0)) return null;
                return this.topLevel.getRank();
            case 17:
                Float kmPerMemberInsideBoundaryProportional = this.topLevel.getKmPerMemberInsideBoundaryProportional();
                float kmPerMemberInsideBoundaryProportionalValue = kmPerMemberInsideBoundaryProportional != null ? kmPerMemberInsideBoundaryProportional : 0.0F;
                if (!(kmPerMemberInsideBoundaryProportionalValue > 0)) return null;
                return this.topLevel.getRank();
            case 18:
                Float kmPerActiveMemberProportional = this.topLevel.getKmPerActiveMemberProportional();
                float kmPerActiveMemberProportionalValue = kmPerActiveMemberProportional != null ? kmPerActiveMemberProportional : 0.0F;
                if (!(kmPerActiveMemberProportionalValue > 0)) return null;
                return this.topLevel.getRank();
            case 19:
                Float kmPerActiveMemberInsideBoundaryProportional = this.topLevel.getKmPerActiveMemberInsideBoundaryProportional();
                float kmPerActiveMemberInsideBoundaryProportionalValue = kmPerActiveMemberInsideBoundaryProportional != null ? kmPerActiveMemberInsideBoundaryProportional : 0.0F;
                if (!(kmPerActiveMemberInsideBoundaryProportionalValue > 0)) return null;
                return this.topLevel.getRank();
            // Ordinals 20 to 23 gate on driven time instead of distance, so a zero driven time
            // hides the rank even when distances are positive.
            case 20:
                Float totalDrivenTime = this.topLevel.getTotalDrivenTime();
                float totalDrivenTimeValue = totalDrivenTime != null ? totalDrivenTime : 0.0F;
                if (!(totalDrivenTimeValue > 0)) return null;
                return this.topLevel.getRank();
            case 21:
                Float drivenTimePerPeople = this.topLevel.getDrivenTimePerPeople();
                float drivenTimePerPeopleValue = drivenTimePerPeople != null ? drivenTimePerPeople : 0.0F;
                if (!(drivenTimePerPeopleValue > 0)) return null;
                return this.topLevel.getRank();
            case 22:
                Float drivenTimePerMember = this.topLevel.getDrivenTimePerMember();
                float drivenTimePerMemberValue = drivenTimePerMember != null ? drivenTimePerMember : 0.0F;
                if (!(drivenTimePerMemberValue > 0)) return null;
                return this.topLevel.getRank();
            case 23:
                Float drivenTimePerActiveMember = this.topLevel.getDrivenTimePerActiveMember();
                float drivenTimePerActiveMemberValue = drivenTimePerActiveMember != null ? drivenTimePerActiveMember : 0.0F;
                if (!(drivenTimePerActiveMemberValue > 0)) return null;
                return this.topLevel.getRank();
            // Unmapped ordinals give null, the same result a caller sees for a non-positive
            // metric, so the two cases cannot be told apart.
            default:
                return null;
        }
    }

    // Start time is given in seconds.
    public final Date getStartDate() {
        if (topLevel.getStartTime() != null) {
            // Same conversion as getEndDate; a null start time gives a null Date rather than the
            // epoch.
            return new Date(topLevel.getStartTime().intValue() * 1000L);
        }
        return null;
    }
}
