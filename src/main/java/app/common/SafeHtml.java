/*
 * Builds one HTML policy when the class loads and uses it in fromHtml to turn arbitrary text into
 * an Android Spanned. The static block registers element, attribute, protocol and link rel
 * settings on a builder, compiles them into per-element rules, and stores the result in policy.
 * fromHtml reads the lexer's tokens over the raw text and passes text, closing tags and opening
 * tags (with a flat name/value attribute list) to a balancer. The balancer feeds a renderer that
 * writes into a StringBuilder under the policy. The result becomes a Spanned, and when asked, each
 * URL found in the rendered text gets a URLSpan.
 */
package app.common;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.io.Closeable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import jj.t0_2;
import jj.u0_2;
import jj.x0_2;

public abstract class SafeHtml {
	
	public static final kotlin.text.Regex URL_PATTERN = new kotlin.text.Regex("\\b(?:https?|ftp)://[-\\w.]+(?::\\w+)?(?:/\\S*)?(?:\\?\\S*)?|(mailto:[\\w@.,%+-]+)\\b");

	/**
	 * Written only by the static block below; every fromHtml call shares this one instance.
	 */
	public static final jj.r0_2 policy;
	
	static {
		jj.c0_2 builder = new jj.c0_2();
		String[] allowedElements = {"a", "b", "blockquote", "br", "cite", "code", "dd", "dl", "dt", "em", "u", "i", "p", "pre", "q", "small", "span", "strike", "strong", "sub", "sup"};
		// Setting k to null drops any cached compiled state, so the compile step below rebuilds it
		// from the current settings.
		builder.k = null;
		for (String allowedElement : allowedElements) {
			// Names go through jj.x_2.k before being used as keys, so later lookups must use the
			// same form.
			String elementName = jj.x_2.k(allowedElement);
			Map elementPolicies = builder.a;
			// The previous entry for this element (null the first time) is passed to jj.e0_2.b
			// together with jj.g_2.c, and the result is stored.
			elementPolicies.put(elementName, jj.e0_2.b((jj.g_2) elementPolicies.get(elementName), jj.g_2.c));
			Map textContainers = builder.f;
			// Only names not yet in f are tested, so an element that is already present keeps its
			// value.
			if (!textContainers.containsKey(elementName)) {
				jj.p_2 elementMetadata = jj.c0_2.o;
				int elementIndex = elementMetadata.a.a(elementName);
				// Elements that may hold plain text are registered as text containers
				if ((((byte[]) elementMetadata.d.a)[elementIndex] & jj.o_2.PLAIN_TEXT.bitMask) != 0 && elementIndex != elementMetadata.m) {
					textContainers.put(elementName, Boolean.TRUE);
				}
			}
		}
		jj.c0_2 policyBuilder = builder.a("href").a("a").a("cite").a("blockquote", "q");
		
		Set allowedProtocols = policyBuilder.d;
		// Each protocol goes through u0_2.d before it is added to the set d, so repeated names
		// collapse to one entry.
		String[] protocols = {"href", "ftp", "http", "https", "mailto"};
		policyBuilder.k = null;
		for (String protocol : protocols) {
			allowedProtocols.add(u0_2.d(protocol));
		}
		
		String[] rels = {"nofollow"};
		policyBuilder.k = null;
		// j is created lazily as a LinkedHashSet, which keeps insertion order.
		if (policyBuilder.j == null) {
			policyBuilder.j = Sets.newLinkedHashSet();
		}
		String rel = u0_2.d(rels[0]);
		boolean containsSpace = false;
		for (int i = 0; i < rel.length(); i++) {
			if (u0_2.a(rel.charAt(i))) {
				containsSpace = true;
				break;
			}
		}
		// Throws IllegalArgumentException if any character of the rel value matches u0_2.a, so
		// each value has to be a single token.
		Preconditions.checkArgument(!containsSpace, "spaces in input.  use f(\"foo\", \"bar\") not f(\"foo bar\")");
		policyBuilder.j.add(rel);
		
		ImmutableSet.Builder textContainerBuilder = ImmutableSet.builder();
		// Only entries of f mapped to Boolean.TRUE become text containers.
		for (Map.Entry entry : (Set<Map.Entry>) policyBuilder.f.entrySet()) {
			if (Boolean.TRUE.equals(entry.getValue())) {
				textContainerBuilder.add(entry.getKey());
			}
		}
		Map defaultAttrPolicies = jj.c0_2.p;
		v0.k_2 compiledState = policyBuilder.k;
		// Compiles only when no state is cached, and stores the result back in k.
		if (compiledState == null) {
			// Working copies, so the merging below leaves the builder's own maps unchanged. The
			// per-element attribute maps are copied one level deeper as well.
			Map elementPolicies = Maps.newLinkedHashMap(policyBuilder.a);
			Map attrPoliciesByElement = Maps.newLinkedHashMap(policyBuilder.b);
			for (Map.Entry entry : (Set<Map.Entry>) attrPoliciesByElement.entrySet()) {
				entry.setValue(Maps.newLinkedHashMap((Map) entry.getValue()));
			}
			Map globalAttrPolicies = Maps.newLinkedHashMap(policyBuilder.c);
			ImmutableSet protocolSet = ImmutableSet.copyOf(allowedProtocols);
			
			// Links get the required rel values
			jj.g_2 anchorPolicy = (jj.g_2) elementPolicies.get("a");
			if (anchorPolicy != null) {
				Set requiredRels = policyBuilder.j;
				if (requiredRels == null) {
					requiredRels = ImmutableSet.of();
				}
				// The skipped set is always empty here, so the shared jj.b0_2.h is used only when
				// j is empty. With the one rel added above, a new jj.b0_2 is built.
				Set skippedRels = ImmutableSet.of();
				elementPolicies.put("a", jj.e0_2.b(anchorPolicy, requiredRels.isEmpty() && skippedRels.isEmpty() ? jj.b0_2.h : new jj.b0_2(requiredRels, skippedRels)));
			}
			
			// The shared t0_2.f is used only when the set holds exactly mailto, http and https;
			// any other set gets its own jj.i.
			jj.b_2 urlPolicy = protocolSet.size() == 3 && protocolSet.contains("mailto") && protocolSet.contains("http") && protocolSet.contains("https")
					? t0_2.f : new jj.i(protocolSet);
			// Starts with every default attribute name. Names merged into a global entry are
			// removed, so the per-element pass merges only the rest.
			Set unmatchedAttrNames = Sets.newLinkedHashSet(defaultAttrPolicies.keySet());
			t0_2 contextPolicy = policyBuilder.i;
			// Each default attribute factory is given this context through its a method to produce
			// its policy.
			jj.n_2 policyContext = new jj.n_2(urlPolicy, contextPolicy);
			for (Map.Entry entry : (Set<Map.Entry>) defaultAttrPolicies.entrySet()) {
				String attrName = (String) entry.getKey();
				if (globalAttrPolicies.containsKey(attrName)) {
					unmatchedAttrNames.remove(attrName);
					globalAttrPolicies.put(attrName, jj.e0_2.a(((jj.y_2) entry.getValue()).a(policyContext), (jj.b_2) globalAttrPolicies.get(attrName)));
				}
			}
			for (Map.Entry entry : (Set<Map.Entry>) attrPoliciesByElement.entrySet()) {
				Map attrPolicies = (Map) entry.getValue();
				for (String attrName : (Set<String>) unmatchedAttrNames) {
					if (attrPolicies.containsKey(attrName)) {
						attrPolicies.put(attrName, jj.e0_2.a(((jj.y_2) defaultAttrPolicies.get(attrName)).a(policyContext), (jj.b_2) attrPolicies.get(attrName)));
					}
				}
			}
			
			ImmutableMap.Builder compiledBuilder = ImmutableMap.builder();
			for (Map.Entry entry : (Set<Map.Entry>) elementPolicies.entrySet()) {
				String elementName = (String) entry.getKey();
				jj.g_2 elementPolicy = (jj.g_2) entry.getValue();
				// Elements whose policy equals jj.g_2.d are left out of the compiled map entirely.
				if (jj.g_2.d.equals(elementPolicy)) {
					continue;
				}
				Map elementAttrPolicies = (Map) attrPoliciesByElement.get(elementName);
				if (elementAttrPolicies == null) {
					elementAttrPolicies = ImmutableMap.of();
				}
				ImmutableMap.Builder attrBuilder = ImmutableMap.builder();
				t0_2 rejectAll = jj.b_2.b;
				for (Map.Entry attrEntry : (Set<Map.Entry>) elementAttrPolicies.entrySet()) {
					String attrName = (String) attrEntry.getKey();
					// An attribute that also has a global policy is skipped here. The global loop
					// below merges both into one entry, which prevents a duplicate key:
					// ImmutableMap.Builder.build throws on duplicates.
					if (globalAttrPolicies.containsKey(attrName)) {
						continue;
					}
					jj.b_2 attrPolicy = (jj.b_2) attrEntry.getValue();
					// Attribute policies equal to jj.b_2.b are dropped rather than stored.
					if (!rejectAll.equals(attrPolicy)) {
						attrBuilder.put(attrName, attrPolicy);
					}
				}
				for (Map.Entry globalEntry : (Set<Map.Entry>) globalAttrPolicies.entrySet()) {
					String attrName = (String) globalEntry.getKey();
					// The element's own policy (null when it has none) is combined with the global
					// one.
					jj.b_2 attrPolicy = jj.e0_2.a((jj.b_2) elementAttrPolicies.get(attrName), (jj.b_2) globalEntry.getValue());
					if (!rejectAll.equals(attrPolicy)) {
						attrBuilder.put(attrName, attrPolicy);
					}
				}
				ImmutableMap attrPolicies = attrBuilder.build();
				// An explicit per-element setting in e wins. Otherwise the default depends on
				// whether jj.c0_2.l lists the element.
				jj.j0_2 skipIfEmpty = (jj.j0_2) policyBuilder.e.get(elementName);
				if (skipIfEmpty == null) {
					if (jj.c0_2.l.containsKey(elementName)) {
						skipIfEmpty = jj.j0_2.SKIP_BY_DEFAULT;
					} else {
						skipIfEmpty = jj.j0_2.DO_NOT_SKIP_BY_DEFAULT;
					}
				}
				compiledBuilder.put(elementName, new jj.d_2(elementName, elementPolicy, attrPolicies, skipIfEmpty));
			}
			compiledState = new v0.k_2(globalAttrPolicies, compiledBuilder.build());
			policyBuilder.k = compiledState;
		}
		ImmutableMap compiledPolicies = (ImmutableMap) compiledState.a;
		ImmutableSet textContainers = textContainerBuilder.build();
		ImmutableMap.copyOf((Map) compiledState.b);
		// Built from the compiled element map, the text-container set and the builder's h and g.
		policy = new jj.r0_2(compiledPolicies, textContainers, policyBuilder.h, policyBuilder.g);
	}
	
	/**
	 * rawText must not be null, since its length is read first. Returns null instead of a Spanned
	 * only when balancer.c.c exceeds 256.
	 */
	public static Spanned fromHtml(String rawText, boolean makeLinksClickable) {
		// Uses the input length as the starting capacity.
		StringBuilder safeHtmlResultBuilder = new StringBuilder(rawText.length());
		
		// The output wrapper is chosen by the builder's type: a Closeable gets h0_2, an instance
		// of the class held in jj.c_2.i gets c_2, and anything else gets i0_2.
		jj.i0_2 output;
		if ((Object) safeHtmlResultBuilder instanceof Closeable) {
			output = new jj.h0_2(safeHtmlResultBuilder);
		} else {
			Class wrapperClass = jj.c_2.i;
			if (wrapperClass == null || !wrapperClass.isInstance(safeHtmlResultBuilder)) {
				output = new jj.i0_2(safeHtmlResultBuilder);
			} else {
				output = new jj.c_2(safeHtmlResultBuilder);
			}
		}
		jj.e_2 renderer = new jj.e_2(output, policy.a, policy.b);
		// Data flows from the balancer to the renderer, then to output, and finally into
		// safeHtmlResultBuilder.
		x0_2 balancer = new x0_2(renderer);
		if (balancer.c.c <= 256) {
			balancer.b = 256;
			balancer.k();
			h0.h0_2 lexer = new jj.x_2(rawText);
			LinkedList attrs = Lists.newLinkedList();
			while (lexer.f()) {
				// Each token holds a start a and an end b into rawText and a kind c.
				jj.l0_2 token = lexer.g();
				int end = token.b;
				int start = token.a;
				switch (token.c) {
				case TEXT:
					// TEXT runs go through jj.h_2.b with false, whereas attribute values pass
					// true.
					balancer.text(jj.h_2.b(rawText.substring(start, end), false));
					continue;
				case UNESCAPED: {
					String text = rawText.substring(start, end);
					// A copy is made only when jj.h_2.d returns a non-negative index; otherwise
					// the text is passed on unchanged.
					int escapeIndex = jj.h_2.d(text);
					if (escapeIndex >= 0) {
						StringBuilder escaped = new StringBuilder(text);
						jj.h_2.e(escapeIndex, escaped);
						text = escaped.toString();
					}
					balancer.text(text);
					continue;
				}
				case TAGBEGIN: {
					// The token begins one character before the tag name. A '/' right after that
					// character marks a closing tag, whose name starts one character later.
					int nameStart = start + 1;
					if (rawText.charAt(nameStart) == '/') {
						balancer.b(jj.x_2.k(rawText.substring(start + 2, end)));
						// Skip the rest of the closing tag
						while (lexer.f() && lexer.g().c != jj.m0_2.TAGEND) {}
						continue;
					}
					// The list is reused across tags and holds alternating names and values, so it
					// has to be cleared for each tag.
					attrs.clear();
					boolean readyForName = true;
					tagBody:
					while (lexer.f()) {
						jj.l0_2 bodyToken = lexer.g();
						int bodyEnd = bodyToken.b;
						int bodyStart = bodyToken.a;
						switch (bodyToken.c) {
						case ATTRNAME:
							if (!readyForName) {
								// The previous attribute had no value, its name is used as value
								attrs.add(attrs.getLast());
							} else {
								readyForName = false;
							}
							attrs.add(jj.x_2.j(rawText.substring(bodyStart, bodyEnd)));
							break;
						case ATTRVALUE: {
							String value = rawText.substring(bodyStart, bodyEnd);
							int valueLength = value.length();
							if (valueLength > 0) {
								int lastIndex = valueLength - 1;
								char lastChar = value.charAt(lastIndex);
								if (lastChar == '"' || lastChar == '\'') {
									// "\"abc\"" becomes abc, "abc'" loses only its trailing quote
									// and becomes abc, and a lone "\"" becomes empty.
									value = value.substring(valueLength != 1 && lastChar == value.charAt(0) ? 1 : 0, lastIndex);
								}
							}
							attrs.add(jj.h_2.b(value, true));
							readyForName = true;
							break;
						}
						case TAGEND:
							break tagBody;
						default:
							break;
						}
					}
					// Applies the same name-as-value rule to a final attribute that has no value:
					// <input disabled> yields [disabled, disabled].
					if (!readyForName) {
						attrs.add(attrs.getLast());
					}
					balancer.n(jj.x_2.k(rawText.substring(nameStart, end)), attrs);
					continue;
				}
				default:
					// Tokens of any other kind at the top level are dropped.
					continue;
				}
			}
			// Called once, after every token, and before the builder's text is read.
			balancer.h();
			
			// A bare newline counts as whitespace in HTML, so each \n becomes <br> before vd.b_2.l
			// converts the markup.
			Spanned content = vd.b_2.l(safeHtmlResultBuilder.toString().replace("\n", "<br>"));
			
			if (makeLinksClickable) {
				// Spans are added to a copy, and content itself is left as it is.
				SpannableStringBuilder result = new SpannableStringBuilder(content);
				
				// Matches run over the rendered text rather than the raw HTML, so match offsets
				// line up with positions in result.
				List urlList = ec.j_2.Q(URL_PATTERN.findAll(content, 0));
				for (fc.f_2 matchResult : (List<fc.f_2>) urlList) {
					URLSpan internalUrl = new URLSpan(Objects.requireNonNull(matchResult.a.group()));
					int urlStart = matchResult.a.start();
					result.setSpan(internalUrl, urlStart, urlStart + matchResult.a.group().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				}
				
				return result;
			} else {
				return content;
			}
		}
		j3.g0_2.f();
		return null;
	}

}
