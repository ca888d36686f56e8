/*
 * Reads one rule entry of the card link rules into one of two shapes. It first asks the reader for
 * the fragment at Rule.Mapper's first response field, using a Rule$Mapper$1 that yields an
 * AsCardLinkBINFilter. Only when that gives null does it read a single string and wrap it in
 * AsCardLinkRule.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.internal.ResponseReader;

final class GetCardLinkConfigurationQuery$CardLinkRules$Mapper$1$1 implements ResponseReader.ObjectReader {

    final GetCardLinkConfigurationQuery$CardLinkRules$Mapper$1 outer;

    GetCardLinkConfigurationQuery$CardLinkRules$Mapper$1$1(
            GetCardLinkConfigurationQuery$CardLinkRules$Mapper$1 outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        GetCardLinkConfigurationQuery.Rule.Mapper mapper = outer.mapper.ruleFieldMapper;
        // The getClass() call throws NullPointerException here if the rule mapper is null.
        mapper.getClass();
        Object obj = (GetCardLinkConfigurationQuery.AsCardLinkBINFilter) responseReader.readFragment(
                GetCardLinkConfigurationQuery.Rule.Mapper.$responseFields[0],
                new GetCardLinkConfigurationQuery$Rule$Mapper$1(mapper));
        // A null from readFragment is the only thing that selects the AsCardLinkRule fallback.
        if (obj == null) {
            mapper.asCardLinkRuleFieldMapper.getClass();
            // The fallback reads only AsCardLinkRule's first response field, so the resulting
            // object carries just that one string.
            String str = responseReader.readString(GetCardLinkConfigurationQuery.AsCardLinkRule.$responseFields[0]);
            obj = new GetCardLinkConfigurationQuery.AsCardLinkRule(str);
        }
        return obj;
    }
}
